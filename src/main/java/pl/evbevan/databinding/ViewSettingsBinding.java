/*
 * Binds the view_settings layout, a FrameLayout root containing one SwitchMaterial. inflate loads
 * the layout, optionally adds it to the parent, and defers to bind, which fails with a
 * NullPointerException naming the switch's id when it cannot be found.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.evbevan.R;

public final class ViewSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial notificationsSwitchView;

  private ViewSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial notificationsSwitchView) {
    this.rootView = rootView;
    this.notificationsSwitchView = notificationsSwitchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block has one lookup, so the only id this method can report is
    // notifications_switch_view.
    missingId: {
      id = R.id.notifications_switch_view;
      SwitchMaterial notificationsSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitchView == null) {
        break missingId;
      }

      // The root is cast only after the switch is found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new ViewSettingsBinding((FrameLayout) rootView, notificationsSwitchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
