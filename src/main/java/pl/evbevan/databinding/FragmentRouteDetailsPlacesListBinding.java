/*
 * Inflates the route details places list layout and keeps its error view, places RecyclerView and
 * top spacer view in final fields. bind resolves the three IDs in that order. It builds a binding
 * only when every one is found, and otherwise throws a NullPointerException carrying the first
 * missing ID's resource name.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.errorview.ErrorView;

public final class FragmentRouteDetailsPlacesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView placesRecycler;

  @NonNull
  public final View topSpaceView;

  private FragmentRouteDetailsPlacesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView placesRecycler,
      @NonNull View topSpaceView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.placesRecycler = placesRecycler;
    this.topSpaceView = topSpaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailsPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailsPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root; adding it to the parent, if requested,
    // is done separately.
    View root = inflater.inflate(R.layout.fragment_route_details_places_list, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailsPlacesListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.places_recycler;
      RecyclerView placesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placesRecycler == null) {
        break missingId;
      }

      id = R.id.top_space_view;
      View topSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another class fails this cast with ClassCastException.
      return new FragmentRouteDetailsPlacesListBinding((ConstraintLayout) rootView, errorView,
          placesRecycler, topSpaceView);
    }
    // For example, if error_view is found but places_recycler is not, id is R.id.places_recycler
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
