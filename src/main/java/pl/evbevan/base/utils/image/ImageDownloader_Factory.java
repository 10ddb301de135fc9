/*
 * Creates ImageDownloader objects, handing each the Context that the stored provider supplies at
 * the moment get() runs.
 */
package pl.evbevan.base.utils.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDownloader_Factory implements Factory<ImageDownloader> {
  private final Provider<Context> contextProvider;

  public ImageDownloader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageDownloader get() {
    return newInstance(contextProvider.get());
  }

  public static ImageDownloader_Factory create(Provider<Context> contextProvider) {
    return new ImageDownloader_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already have a Context.
   */
  public static ImageDownloader newInstance(Context context) {
    return new ImageDownloader(context);
  }
}
