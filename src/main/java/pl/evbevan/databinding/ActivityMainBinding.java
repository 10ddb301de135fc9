/*
 * Binds the activity_main layout, exposing its logo, the plain View behind it, the menu buttons
 * RecyclerView and the toolbar as fields. inflate creates the views from the layout and passes the
 * root to bind. bind searches for the four children in a fixed order and returns a binding only if
 * every lookup succeeds. A layout that lacks any of these ids makes bind throw rather than return
 * a partly filled binding.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View logoBackground;

  @NonNull
  public final RecyclerView menuButtonsRecycler;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull View logoBackground, @NonNull RecyclerView menuButtonsRecycler,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoBackground = logoBackground;
    this.menuButtonsRecycler = menuButtonsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_background;
      View logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.menu_buttons_recycler;
      RecyclerView menuButtonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Constructed only after all four lookups returned non-null, which is what lets every field
      // be marked NonNull.
      return new ActivityMainBinding((ConstraintLayout) rootView, logo, logoBackground,
          menuButtonsRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both logo and toolbar are missing, only logo is reported, since its lookup runs first and
    // breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
