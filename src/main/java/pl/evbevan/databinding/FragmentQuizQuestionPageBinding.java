/*
 * Binds a quiz question page whose root is a NestedScrollView. It resolves the answers
 * RecyclerView, a divider, the question's ConstraintLayout and two text views for the question
 * number and text. Both inflate overloads funnel into bind, which checks the five IDs in declared
 * order and fails fast on the first one absent. Otherwise bind builds an instance whose public
 * fields are all non-null.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;

public final class FragmentQuizQuestionPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView answersRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView questionText;

  private FragmentQuizQuestionPageBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView answersRecycler, @NonNull View divider,
      @NonNull ConstraintLayout questionLayout, @NonNull TextView questionNumber,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answersRecycler = answersRecycler;
    this.divider = divider;
    this.questionLayout = questionLayout;
    this.questionNumber = questionNumber;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuestionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container and the
    // page is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuestionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the page root; the optional attach is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.fragment_quiz_question_page, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuestionPageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.answers_recycler;
      RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.question_layout;
      // The generic lookup casts to the assigned type, so a view of another class under
      // question_layout throws ClassCastException instead of giving null.
      ConstraintLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentQuizQuestionPageBinding((NestedScrollView) rootView, answersRecycler,
          divider, questionLayout, questionNumber, questionText);
    }
    // Reports the first ID, in lookup order, whose view was not found, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
