/*
 * Factory for ExitInterceptor with no dependencies: create() returns the single lazily built
 * factory, and get() constructs a new interceptor on each call.
 */
package pl.evbevan.base.utils;

import dagger.internal.Factory;

public final class ExitInterceptor_Factory implements Factory<ExitInterceptor> {
  @Override
  public ExitInterceptor get() {
    return newInstance();
  }

  public static ExitInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExitInterceptor newInstance() {
    return new ExitInterceptor();
  }

  private static final class InstanceHolder {
    private static final ExitInterceptor_Factory INSTANCE = new ExitInterceptor_Factory();
  }
}
