/*
 * Binds R.layout.activity_route_details to a triple button switch, error view, progress bar,
 * toolbar and view pager. Both inflate overloads create the tree and call bind. bind resolves
 * these five ids in order, and either throws on the first missing one or builds the instance
 * through the private constructor. The field names match ActivityPlacesBinding, but buttonSwitch
 * is a TripleButtonSwitchView and the ids are spelled in camelCase.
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
import pl.evbevan.base.ui.view.errorview.ErrorView;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;
import pl.evbevan.base.ui.view.triplebuttonswitch.TripleButtonSwitchView;

public final class ActivityRouteDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of another type under R.id.buttonSwitch makes bind throw ClassCastException rather than
   * report it as missing.
   */
  @NonNull
  public final TripleButtonSwitchView buttonSwitch;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRouteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TripleButtonSwitchView buttonSwitch, @NonNull ErrorView errorView,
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
   * Leaves the root detached, with no parent to resolve its layout_ attributes.
   */
  @NonNull
  public static ActivityRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called directly before
   * binding.
   */
  @NonNull
  public static ActivityRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_route_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // R.id.buttonSwitch, R.id.errorView, R.id.progressBar and R.id.viewPager are distinct
    // resources from the snake_case ids looked up in ActivityPlacesBinding. Renaming an id in this
    // layout requires the same change here.
    missingId: {
      id = R.id.buttonSwitch;
      TripleButtonSwitchView buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ActivityRouteDetailsBinding((ConstraintLayout) rootView, buttonSwitch, errorView,
          progressBar, toolbar, viewPager);
    }
    // For example, if viewPager is the only absent view, all four earlier lookups pass and the
    // message ends with id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
