/*
 * Supplies ExternalIntentProvider objects for injection. Because the constructor takes no
 * arguments, the one factory kept in InstanceHolder can serve all requests, and each get() returns
 * a new object.
 */
package pl.evbevan.base.utils;

import dagger.internal.Factory;

public final class ExternalIntentProvider_Factory implements Factory<ExternalIntentProvider> {
  @Override
  public ExternalIntentProvider get() {
    return newInstance();
  }

  public static ExternalIntentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalIntentProvider newInstance() {
    return new ExternalIntentProvider();
  }

  private static final class InstanceHolder {
    private static final ExternalIntentProvider_Factory INSTANCE = new ExternalIntentProvider_Factory();
  }
}
