/*
 * Gives Dagger a factory for FullScreenGalleryAdapter, which needs no dependencies; get builds a
 * new adapter on every call.
 */
package pl.evbevan.feature.places.gallery.adapter;

import dagger.internal.Factory;

public final class FullScreenGalleryAdapter_Factory implements Factory<FullScreenGalleryAdapter> {
  @Override
  public FullScreenGalleryAdapter get() {
    return newInstance();
  }

  public static FullScreenGalleryAdapter_Factory create() {
    // The factory keeps no state, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenGalleryAdapter newInstance() {
    return new FullScreenGalleryAdapter();
  }

  private static final class InstanceHolder {
    private static final FullScreenGalleryAdapter_Factory INSTANCE = new FullScreenGalleryAdapter_Factory();
  }
}
