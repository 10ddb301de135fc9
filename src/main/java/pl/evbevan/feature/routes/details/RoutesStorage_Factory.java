/*
 * Supplies RoutesStorage objects to Dagger. get and newInstance each call the no-argument
 * constructor, so every request gets a new RoutesStorage, and create returns the single factory
 * from InstanceHolder.
 */
package pl.evbevan.feature.routes.details;

import dagger.internal.Factory;

public final class RoutesStorage_Factory implements Factory<RoutesStorage> {
  @Override
  public RoutesStorage get() {
    return newInstance();
  }

  public static RoutesStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesStorage newInstance() {
    return new RoutesStorage();
  }

  private static final class InstanceHolder {
    private static final RoutesStorage_Factory INSTANCE = new RoutesStorage_Factory();
  }
}
