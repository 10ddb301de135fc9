/*
 * Binds the view_triple_button_switch layout, a LinearLayout root holding left, center and right
 * TextViews. Inflation delegates to bind, which resolves the three children in center, left, right
 * order and builds the binding only if all are found. Otherwise it throws, naming the first
 * missing id.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;

public final class ViewTripleButtonSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are plain TextViews; this class attaches no listeners or selection state, so
   * any behaviour comes from code that uses the fields.
   */
  @NonNull
  public final TextView centerButton;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  /**
   * Parameters are center, left, right, all TextViews, so a swapped argument would compile and
   * bind the wrong view.
   */
  private ViewTripleButtonSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerButton, @NonNull TextView leftButton, @NonNull TextView rightButton) {
    this.rootView = rootView;
    this.centerButton = centerButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripleButtonSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripleButtonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes layout params only; attachToParent true without a parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_triple_button_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripleButtonSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_button;
      TextView centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three buttons are found.
      return new ViewTripleButtonSwitchBinding((LinearLayout) rootView, centerButton, leftButton,
          rightButton);
    }
    // If left_button were the first absent view, id still holds R.id.left_button, and the message
    // ends in id/left_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
