/*
 * Binds the view_error layout, a ConstraintLayout holding an icon, a title and a message, to typed
 * fields. Inflation passes the root to bind, which resolves the three children by id and throws
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set.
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

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ViewErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting is the last step, so a root that is not a ConstraintLayout is only detected after
      // all three children are found.
      return new ViewErrorBinding((ConstraintLayout) rootView, icon, message, title);
    }
    // For a missing message the id left from the break is R.id.message, and getResourceName turns
    // it into package:type/entry form ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
