package pl.evbevan.base.ui.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide. with() returns the {@link GlideRequests} that Glide builds for the
 * given context or the view's fragment or activity, so its requests follow that lifecycle. The
 * casts hold because Glide makes every request manager through the app's
 * GeneratedRequestManagerFactory, which builds GlideRequests.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
