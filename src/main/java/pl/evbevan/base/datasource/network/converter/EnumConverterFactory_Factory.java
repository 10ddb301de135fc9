/*
 * Supplies EnumConverterFactory objects to Dagger through one shared factory, because the
 * converter factory takes no constructor arguments.
 */
package pl.evbevan.base.datasource.network.converter;

import dagger.internal.Factory;

public final class EnumConverterFactory_Factory implements Factory<EnumConverterFactory> {
  @Override
  public EnumConverterFactory get() {
    return newInstance();
  }

  public static EnumConverterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumConverterFactory newInstance() {
    return new EnumConverterFactory();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so it is created only when create() first runs.
     */
    private static final EnumConverterFactory_Factory INSTANCE = new EnumConverterFactory_Factory();
  }
}
