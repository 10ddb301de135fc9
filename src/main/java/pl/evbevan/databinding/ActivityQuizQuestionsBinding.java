/*
 * Holds the quiz-questions screen's views as typed fields. inflate builds
 * R.layout.activity_quiz_questions and calls bind. bind searches the root's descendants for the
 * error view, progress bar, question progress text, questions pager and toolbar, in that order.
 * Only when all five are found does it construct the binding, so each field is non-null for the
 * object's whole life. Otherwise it throws, naming the first id it could not find.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.errorview.ErrorView;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;

public final class ActivityQuizQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A plain TextView; any text it shows is set by callers, not by this class.
   */
  @NonNull
  public final TextView questionProgress;

  @NonNull
  public final ViewPager2 questionsPager;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Called only from bind, after every lookup succeeded.
   */
  private ActivityQuizQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull ProgressBar progressBar,
      @NonNull TextView questionProgress, @NonNull ViewPager2 questionsPager,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.questionProgress = questionProgress;
    this.questionsPager = questionsPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached; its layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityQuizQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView. The tree is
   * attached before bind runs.
   */
  @NonNull
  public static ActivityQuizQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if only questions_pager is missing, the first three lookups succeed, id becomes
    // R.id.questions_pager, and the toolbar is never looked up.
    missingId: {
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

      id = R.id.question_progress;
      TextView questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
        break missingId;
      }

      // The variable's type decides the cast. A view with this id that is not a ViewPager2 throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.questions_pager;
      ViewPager2 questionsPager = ViewBindings.findChildViewById(rootView, id);
      if (questionsPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityQuizQuestionsBinding((ConstraintLayout) rootView, errorView, progressBar,
          questionProgress, questionsPager, toolbar);
    }
    // Converts the failing id to its resource name so the message ends in, for example,
    // id/questions_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
