/*
 * Gives typed access to the icon, image and name views of the item_place_category_card layout.
 * Each inflate path ends in bind, which checks the three ids in the order icon, image, name. It
 * stops at the first id that is absent and throws NullPointerException with that id's resource
 * name; otherwise it builds the binding, whose final fields keep those exact views.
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

/**
 * Binding for item_place_category_card, a category card with its image, icon and name.
 */
public final class ItemPlaceCategoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * icon and image are both ImageViews, so if the two ids were swapped in the layout, bind would
   * still succeed without error.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ItemPlaceCategoryCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_place_category_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views under rootView, not rootView itself, so an id set on the
   * root never satisfies these lookups.
   */
  @NonNull
  public static ItemPlaceCategoryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this happens
      // only after all three views were found.
      return new ItemPlaceCategoryCardBinding((ConstraintLayout) rootView, icon, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
