/*
 * Supplies PlacesStorage objects through Dagger's Factory interface: create() hands out one shared
 * factory held lazily by InstanceHolder, and each get() builds a new PlacesStorage via
 * newInstance().
 */
package pl.evbevan.feature.places.maplist.map.storage;

import dagger.internal.Factory;

public final class PlacesStorage_Factory implements Factory<PlacesStorage> {
  @Override
  public PlacesStorage get() {
    return newInstance();
  }

  public static PlacesStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacesStorage newInstance() {
    return new PlacesStorage();
  }

  private static final class InstanceHolder {
    private static final PlacesStorage_Factory INSTANCE = new PlacesStorage_Factory();
  }
}
