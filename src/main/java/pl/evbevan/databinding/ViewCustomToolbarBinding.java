/*
 * Holds typed references to the views of the view_custom_toolbar layout so callers can reach them
 * without their own lookups. Either inflate overload loads the layout and passes its root to bind.
 * bind looks up each required child by id and throws, naming the first one absent, before it calls
 * the private constructor. The resulting object is a set of final references with no other state,
 * and getRoot hands back the top ConstraintLayout for adding to a hierarchy or setting as content.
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

public final class ViewCustomToolbarBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same object is also published as toolbarParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftActionIcon;

  @NonNull
  public final TextView leftActionIconCounter;

  @NonNull
  public final ImageView leftSecondActionIcon;

  @NonNull
  public final ImageView rightActionIcon;

  @NonNull
  public final TextView rightActionIconCounter;

  @NonNull
  public final ImageView rightSecondActionIcon;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is always the same object
   * as getRoot().
   */
  @NonNull
  public final ConstraintLayout toolbarParent;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private ViewCustomToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView leftActionIcon, @NonNull TextView leftActionIconCounter,
      @NonNull ImageView leftSecondActionIcon, @NonNull ImageView rightActionIcon,
      @NonNull TextView rightActionIconCounter, @NonNull ImageView rightSecondActionIcon,
      @NonNull ConstraintLayout toolbarParent, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftActionIcon = leftActionIcon;
    this.leftActionIconCounter = leftActionIconCounter;
    this.leftSecondActionIcon = leftSecondActionIcon;
    this.rightActionIcon = rightActionIcon;
    this.rightActionIconCounter = rightActionIconCounter;
    this.rightSecondActionIcon = rightSecondActionIcon;
    this.toolbarParent = toolbarParent;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params and the view
   * stays detached.
   */
  @NonNull
  public static ViewCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view in a separate step; passing parent
    // still lets the inflater build layout params of the parent's type from the root's layout
    // attributes. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several views are absent
    // only the earliest in this sequence is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_action_icon;
      ImageView leftActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftActionIcon == null) {
        break missingId;
      }

      id = R.id.left_action_icon_counter;
      TextView leftActionIconCounter = ViewBindings.findChildViewById(rootView, id);
      if (leftActionIconCounter == null) {
        break missingId;
      }

      id = R.id.left_second_action_icon;
      ImageView leftSecondActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondActionIcon == null) {
        break missingId;
      }

      id = R.id.right_action_icon;
      ImageView rightActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightActionIcon == null) {
        break missingId;
      }

      id = R.id.right_action_icon_counter;
      TextView rightActionIconCounter = ViewBindings.findChildViewById(rootView, id);
      if (rightActionIconCounter == null) {
        break missingId;
      }

      id = R.id.right_second_action_icon;
      ImageView rightSecondActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondActionIcon == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, so it has no missing-id check; a root
      // that is not a ConstraintLayout fails here with ClassCastException before the subtitle and
      // title are looked up.
      ConstraintLayout toolbarParent = (ConstraintLayout) rootView;

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so this argument and toolbarParent refer to the
      // same view.
      return new ViewCustomToolbarBinding((ConstraintLayout) rootView, divider, leftActionIcon,
          leftActionIconCounter, leftSecondActionIcon, rightActionIcon, rightActionIconCounter,
          rightSecondActionIcon, toolbarParent, toolbarSubtitle, toolbarTitle);
    }
    // id still holds the last id assigned before the break; a missing title leaves
    // R.id.toolbar_title, which getResourceName turns into package:type/entry form ending in
    // id/toolbar_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
