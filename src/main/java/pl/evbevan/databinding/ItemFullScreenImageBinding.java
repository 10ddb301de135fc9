/*
 * Binds a full-screen image item: a RelativeLayout root holding a PhotoView and a ProgressBar.
 * Inflation ends in bind, which requires both IDs and throws naming the first missing one. The
 * PhotoView is checked first.
 */
package pl.evbevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import pl.evbevan.R;

public final class ItemFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progress;

  private ItemFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are resolved from a container and the item is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself; attaching, when asked for, follows as a
    // separate step.
    View root = inflater.inflate(R.layout.item_full_screen_image, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenImageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the item root to be a RelativeLayout; another class throws
      // ClassCastException.
      return new ItemFullScreenImageBinding((RelativeLayout) rootView, photoView, progress);
    }
    // If both views are missing, only photoView is reported, because its lookup runs first and
    // exits the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
