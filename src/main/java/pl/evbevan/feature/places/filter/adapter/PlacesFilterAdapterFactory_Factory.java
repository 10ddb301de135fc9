/*
 * Supplies PlacesFilterAdapterFactory objects to Dagger: get and newInstance construct a new one
 * with no arguments on each call, and create returns one shared factory.
 */
package pl.evbevan.feature.places.filter.adapter;

import dagger.internal.Factory;

public final class PlacesFilterAdapterFactory_Factory implements Factory<PlacesFilterAdapterFactory> {
  @Override
  public PlacesFilterAdapterFactory get() {
    return newInstance();
  }

  public static PlacesFilterAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacesFilterAdapterFactory newInstance() {
    return new PlacesFilterAdapterFactory();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the JVM builds the shared factory exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final PlacesFilterAdapterFactory_Factory INSTANCE = new PlacesFilterAdapterFactory_Factory();
  }
}
