/*
 * Gives Dagger a factory for PlacesAdapterFactory, which needs no dependencies; get builds a new
 * one on every call.
 */
package pl.evbevan.feature.places.maplist.list.adapter;

import dagger.internal.Factory;

public final class PlacesAdapterFactory_Factory implements Factory<PlacesAdapterFactory> {
  @Override
  public PlacesAdapterFactory get() {
    return newInstance();
  }

  public static PlacesAdapterFactory_Factory create() {
    // The factory keeps no state, so one instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static PlacesAdapterFactory newInstance() {
    return new PlacesAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final PlacesAdapterFactory_Factory INSTANCE = new PlacesAdapterFactory_Factory();
  }
}
