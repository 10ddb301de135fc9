/*
 * Binds the item_quiz_answer layout: a ConstraintLayout root with the answer_number and
 * answer_text TextViews and the validation_status_icon ImageView. inflate builds the view tree
 * from that layout and passes it to bind. bind can also wrap an existing tree inflated from the
 * same layout. Lookups run in field order, and the first failure ends in a NullPointerException
 * naming that id.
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
 * Binding for item_quiz_answer: the answer letter, its text and the icon that marks it correct or
 * wrong.
 */
public final class ItemQuizAnswerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout, so callers get the root's concrete
   * type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerNumber;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView validationStatusIcon;

  private ItemQuizAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerNumber,
      @NonNull TextView answerText, @NonNull ImageView validationStatusIcon) {
    this.rootView = rootView;
    this.answerNumber = answerNumber;
    this.answerText = answerText;
    this.validationStatusIcon = validationStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout missing both answer_text and validation_status_icon reports only
    // answer_text, because the block is left at the first failed lookup.
    missingId: {
      id = R.id.answer_number;
      TextView answerNumber = ViewBindings.findChildViewById(rootView, id);
      if (answerNumber == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.validation_status_icon;
      ImageView validationStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (validationStatusIcon == null) {
        break missingId;
      }

      return new ItemQuizAnswerBinding((ConstraintLayout) rootView, answerNumber, answerText,
          validationStatusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName rather than the bare id
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
