/*
 * Gives typed access to the views of R.layout.activity_places. inflate builds the tree and calls
 * bind, which finds the button switch, error view, progress bar, toolbar and view pager by id, in
 * that order. The private constructor stores them only after all five are found. A missing view
 * stops binding with an exception naming its id, so an instance never has an absent field.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.buttonswitch.ButtonSwitchView;
import pl.evbevan.base.ui.view.errorview.ErrorView;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;

public final class ActivityPlacesBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonSwitchView buttonSwitch;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonSwitchView buttonSwitch, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull CustomToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonSwitch = buttonSwitch;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the result is detached and the root's layout_ attributes are not applied
   * against any container.
   */
  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only shapes the root's layout parameters. With true, the
   * parent must be non-null or parent.addView throws.
   */
  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids here are snake_case, such as R.id.error_view and R.id.progress_bar. They are
    // different resources from the camelCase ids that ActivityRouteDetailsBinding looks up, so
    // each layout must keep its own spelling.
    missingId: {
      id = R.id.button_switch;
      ButtonSwitchView buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all five
      // children were found.
      return new ActivityPlacesBinding((ConstraintLayout) rootView, buttonSwitch, errorView,
          progressBar, toolbar, viewPager);
    }
    // For example, if progress_bar is absent but button_switch and error_view are present, id
    // holds R.id.progress_bar here and the message ends with id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
