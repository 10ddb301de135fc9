/*
 * Supplies GalleryImagesAdapterFactory objects to Dagger: get and newInstance build a fresh one
 * with no arguments on every call, while create returns one shared factory kept in a nested holder
 * class.
 */
package pl.evbevan.feature.places.details.adapter;

import dagger.internal.Factory;

public final class GalleryImagesAdapterFactory_Factory implements Factory<GalleryImagesAdapterFactory> {
  @Override
  public GalleryImagesAdapterFactory get() {
    return newInstance();
  }

  public static GalleryImagesAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryImagesAdapterFactory newInstance() {
    return new GalleryImagesAdapterFactory();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the shared factory
   * is built once, lazily.
   */
  private static final class InstanceHolder {
    private static final GalleryImagesAdapterFactory_Factory INSTANCE = new GalleryImagesAdapterFactory_Factory();
  }
}
