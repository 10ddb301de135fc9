/*
 * Binds the view_progress_web_view layout, whose FrameLayout root holds a ProgressBar and a
 * ContentWebView. Callers inflate through the static overloads, which hand the root to bind. bind
 * looks up the progress bar, then the web view, and builds the binding only when both exist;
 * otherwise it throws with the missing id's resource name.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.evbevan.R;
import pl.evbevan.base.ui.view.progresswebview.ContentWebView;

public final class ViewProgressWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar internalProgressBar;

  /**
   * Typed as ContentWebView, so the generic lookup in bind is checked against that class on
   * assignment; a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final ContentWebView internalWebView;

  private ViewProgressWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar internalProgressBar, @NonNull ContentWebView internalWebView) {
    this.rootView = rootView;
    this.internalProgressBar = internalProgressBar;
    this.internalWebView = internalWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView attaches the root after
    // inflation; during inflation parent is used only for layout params.
    View root = inflater.inflate(R.layout.view_progress_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.internal_progress_bar;
      ProgressBar internalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (internalProgressBar == null) {
        break missingId;
      }

      id = R.id.internal_web_view;
      ContentWebView internalWebView = ViewBindings.findChildViewById(rootView, id);
      if (internalWebView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class fails this cast after both lookups
      // succeed.
      return new ViewProgressWebViewBinding((FrameLayout) rootView, internalProgressBar,
          internalWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
