/*
 * Inflates the routes screen layout, finds its error view, progress bar, routes list and toolbar
 * by ID, and keeps them in public final fields. Both inflate overloads end in bind. bind either
 * returns a binding whose fields are all non-null or throws, naming the first ID it could not
 * find. The root is held privately and returned by getRoot.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.errorview.ErrorView;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;

public final class ActivityRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView routesRecycler;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityRoutesBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView routesRecycler,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.routesRecycler = routesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without a parent to resolve its root layout
    // params against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent. The parent still supplies layout params, and bind gets the right
    // view.
    View root = inflater.inflate(R.layout.activity_routes, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.routesRecycler;
      RecyclerView routesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityRoutesBinding((ConstraintLayout) rootView, errorView, progressBar,
          routesRecycler, toolbar);
    }
    // id still holds the lookup that failed. For example, if errorView is found but progressBar is
    // not, the message names the progressBar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
