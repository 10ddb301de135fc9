/*
 * Supplies PlaceCategoriesAdapterFactory objects to Dagger. This factory holds no state, so create
 * hands out one shared instance from a holder class, while get builds a new adapter factory on
 * each call.
 */
package pl.evbevan.feature.places.category.adapter;

import dagger.internal.Factory;

public final class PlaceCategoriesAdapterFactory_Factory implements Factory<PlaceCategoriesAdapterFactory> {
  @Override
  public PlaceCategoriesAdapterFactory get() {
    return newInstance();
  }

  public static PlaceCategoriesAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceCategoriesAdapterFactory newInstance() {
    return new PlaceCategoriesAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final PlaceCategoriesAdapterFactory_Factory INSTANCE = new PlaceCategoriesAdapterFactory_Factory();
  }
}
