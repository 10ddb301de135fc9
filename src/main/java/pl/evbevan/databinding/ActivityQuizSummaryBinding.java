/*
 * Maps R.layout.activity_quiz_summary onto seven typed fields: description web view, finish
 * button, result image, label, layout, percent text and toolbar. inflate creates the tree and
 * defers to bind. bind finds these views by id in a fixed order, throws with the first missing id,
 * and otherwise builds the instance through the private constructor. The root and resultLayout are
 * both ConstraintLayouts, but resultLayout is found among the root's descendants and is a separate
 * view.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.progresswebview.ContentWebView;
import pl.evbevan.base.ui.view.toolbar.CustomToolbar;

public final class ActivityQuizSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentWebView descriptionWebView;

  @NonNull
  public final Button finish;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultLabel;

  /**
   * Must be a ConstraintLayout in the layout; any other type under R.id.result_layout makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultPercent;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Arguments come only from bind and have all been checked for null.
   */
  private ActivityQuizSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentWebView descriptionWebView, @NonNull Button finish,
      @NonNull ImageView resultImage, @NonNull TextView resultLabel,
      @NonNull ConstraintLayout resultLayout, @NonNull TextView resultPercent,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.descriptionWebView = descriptionWebView;
    this.finish = finish;
    this.resultImage = resultImage;
    this.resultLabel = resultLabel;
    this.resultLayout = resultLayout;
    this.resultPercent = resultPercent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityQuizSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise parent.addView throws.
   * Binding runs after attaching.
   */
  @NonNull
  public static ActivityQuizSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven lookups run in order from description_web_view to toolbar. If finish and result_image
    // are both missing, the reported id is R.id.finish.
    missingId: {
      id = R.id.description_web_view;
      ContentWebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_label;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.result_layout;
      // The search covers only views below rootView, so the root's own id cannot satisfy this
      // lookup even though both are ConstraintLayouts.
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_percent;
      TextView resultPercent = ViewBindings.findChildViewById(rootView, id);
      if (resultPercent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is separate from the resultLayout lookup; a root that is not a
      // ConstraintLayout throws here after all seven views were found.
      return new ActivityQuizSummaryBinding((ConstraintLayout) rootView, descriptionWebView, finish,
          resultImage, resultLabel, resultLayout, resultPercent, toolbar);
    }
    // The message shows the resource name, for example one ending in id/result_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
