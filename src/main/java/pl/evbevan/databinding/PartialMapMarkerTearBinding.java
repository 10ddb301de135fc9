package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;

/**
 * Binding for partial_map_marker_tear, the tear shaped map marker: the border, which holds the
 * coloured background and the category icon, so both follow the border's size.
 */
public final class PartialMapMarkerTearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView markerBackground;

  @NonNull
  public final FrameLayout markerBackgroundBorder;

  @NonNull
  public final ImageView markerIcon;

  private PartialMapMarkerTearBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView markerBackground, @NonNull FrameLayout markerBackgroundBorder,
      @NonNull ImageView markerIcon) {
    this.rootView = rootView;
    this.markerBackground = markerBackground;
    this.markerBackgroundBorder = markerBackgroundBorder;
    this.markerIcon = markerIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMapMarkerTearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMapMarkerTearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.partial_map_marker_tear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMapMarkerTearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.marker_background;
      ImageView markerBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerBackground == null) {
        break missingId;
      }

      id = R.id.marker_background_border;
      FrameLayout markerBackgroundBorder = ViewBindings.findChildViewById(rootView, id);
      if (markerBackgroundBorder == null) {
        break missingId;
      }

      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PartialMapMarkerTearBinding((FrameLayout) rootView, markerBackground,
          markerBackgroundBorder, markerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
