/*
 * Binds the place row layout to typed, non-null fields. Both inflate overloads inflate item_place
 * and pass the root to bind, which looks up each required child by id in a fixed order and throws
 * at the first one missing, so a binding never holds a null view. The included category chip is
 * passed to LayoutPlaceCategoryBinding.bind and stored as that binding rather than as a view.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.evbevan.R;

/**
 * Binding for item_place, a place row in lists and the place card of the map pages. The included
 * category chip is exposed as a LayoutPlaceCategoryBinding.
 */
public final class ItemPlaceBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout buttonsGroup;

  /**
   * Holds the chip's binding, built from the view found under the id categoryLayout, not the view
   * itself.
   */
  @NonNull
  public final LayoutPlaceCategoryBinding categoryLayout;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  /**
   * Filled from the id place_image; unlike the other ids here, it is snake case, so field and id
   * names differ.
   */
  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final MaterialButton startNavigation;

  @NonNull
  public final TextView subtitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout buttonsGroup, @NonNull LayoutPlaceCategoryBinding categoryLayout,
      @NonNull MaterialButton details, @NonNull TextView distance, @NonNull TextView name,
      @NonNull ImageView placeImage, @NonNull MaterialButton startNavigation,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.address = address;
    this.buttonsGroup = buttonsGroup;
    this.categoryLayout = categoryLayout;
    this.details = details;
    this.distance = distance;
    this.name = name;
    this.placeImage = placeImage;
    this.startNavigation = startNavigation;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the item_place root are dropped by
    // LayoutInflater and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception comes with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, so the id reported is the first missing one in
      // that order, not necessarily in layout order.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      LinearLayout buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      // The include carries the id categoryLayout, which replaces the id of the included root.
      id = R.id.categoryLayout;
      View categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }
      // The chip is bound as soon as it is found, so anything its bind throws comes before the
      // checks of details and later views.
      LayoutPlaceCategoryBinding binding_categoryLayout = LayoutPlaceCategoryBinding.bind(categoryLayout);

      id = R.id.details;
      MaterialButton details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.startNavigation;
      MaterialButton startNavigation = ViewBindings.findChildViewById(rootView, id);
      if (startNavigation == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemPlaceBinding((ConstraintLayout) rootView, address, buttonsGroup,
          binding_categoryLayout, details, distance, name, placeImage, startNavigation, subtitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:type/entry
    // form, such as pl.evbevan:id/details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
