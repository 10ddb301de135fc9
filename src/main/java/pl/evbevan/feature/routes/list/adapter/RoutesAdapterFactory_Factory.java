/*
 * Produces RoutesAdapterFactory objects. Each get() builds a new one with the no-argument
 * constructor, while create() always returns the one factory held by InstanceHolder.
 */
package pl.evbevan.feature.routes.list.adapter;

import dagger.internal.Factory;

public final class RoutesAdapterFactory_Factory implements Factory<RoutesAdapterFactory> {
  @Override
  public RoutesAdapterFactory get() {
    return newInstance();
  }

  public static RoutesAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesAdapterFactory newInstance() {
    return new RoutesAdapterFactory();
  }

  /**
   * Nested holder delays building that single factory until create() first reads it, relying on
   * one-time class initialization.
   */
  private static final class InstanceHolder {
    private static final RoutesAdapterFactory_Factory INSTANCE = new RoutesAdapterFactory_Factory();
  }
}
