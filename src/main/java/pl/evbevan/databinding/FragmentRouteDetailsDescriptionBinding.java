/*
 * Binds the route description layout, holding its content web view, header image, name text and
 * top spacer. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind succeeds only when all four IDs resolve and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.progresswebview.ContentWebView;

public final class FragmentRouteDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentWebView contentWebView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final View topSpaceView;

  private FragmentRouteDetailsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentWebView contentWebView, @NonNull ImageView image, @NonNull TextView name,
      @NonNull View topSpaceView) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.image = image;
    this.name = name;
    this.topSpaceView = topSpaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached yields the layout root rather than the parent; attachment, if asked
    // for, follows separately.
    View root = inflater.inflate(R.layout.fragment_route_details_description, parent, false);
    // Requires a non-null parent when true; a null one throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailsDescriptionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_web_view;
      // The view under content_web_view must be a ContentWebView; another class throws
      // ClassCastException at this assignment.
      ContentWebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_space_view;
      View topSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentRouteDetailsDescriptionBinding((ConstraintLayout) rootView, contentWebView,
          image, name, topSpaceView);
    }
    // For example, if the web view and image are found but name is not, id is R.id.name here and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
