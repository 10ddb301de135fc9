/*
 * Supplies RouteMapper objects to Dagger; since the mapper needs no arguments, a single lazily
 * created factory serves every request.
 */
package pl.evbevan.base.datasource.mapper.route;

import dagger.internal.Factory;

public final class RouteMapper_Factory implements Factory<RouteMapper> {
  @Override
  public RouteMapper get() {
    return newInstance();
  }

  public static RouteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds an unshared mapper on each call.
   */
  public static RouteMapper newInstance() {
    return new RouteMapper();
  }

  private static final class InstanceHolder {
    private static final RouteMapper_Factory INSTANCE = new RouteMapper_Factory();
  }
}
