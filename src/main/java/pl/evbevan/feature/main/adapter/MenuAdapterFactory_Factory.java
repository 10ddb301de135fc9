/*
 * Creates MenuAdapterFactory objects, which need no dependencies. get calls newInstance for a
 * fresh object each time, while create returns one factory shared through the lazily loaded
 * InstanceHolder.
 */
package pl.evbevan.feature.main.adapter;

import dagger.internal.Factory;

public final class MenuAdapterFactory_Factory implements Factory<MenuAdapterFactory> {
  @Override
  public MenuAdapterFactory get() {
    return newInstance();
  }

  public static MenuAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuAdapterFactory newInstance() {
    return new MenuAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final MenuAdapterFactory_Factory INSTANCE = new MenuAdapterFactory_Factory();
  }
}
