/*
 * Hands out ApiErrorMapper instances through Dagger's Factory contract, using one shared factory
 * because the mapper is built without arguments.
 */
package pl.evbevan.base.datasource.mapper.error;

import dagger.internal.Factory;

public final class ApiErrorMapper_Factory implements Factory<ApiErrorMapper> {
  @Override
  public ApiErrorMapper get() {
    // Each call constructs a fresh mapper; nothing is cached here.
    return newInstance();
  }

  public static ApiErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiErrorMapper newInstance() {
    return new ApiErrorMapper();
  }

  private static final class InstanceHolder {
    private static final ApiErrorMapper_Factory INSTANCE = new ApiErrorMapper_Factory();
  }
}
