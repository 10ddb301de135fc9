/*
 * Supplies NetworkLogger objects, which take no dependencies; get() and newInstance() build a new
 * logger on each call.
 */
package pl.evbevan.base.datasource.network.logger;

import dagger.internal.Factory;

public final class NetworkLogger_Factory implements Factory<NetworkLogger> {
  @Override
  public NetworkLogger get() {
    return newInstance();
  }

  public static NetworkLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkLogger newInstance() {
    return new NetworkLogger();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first create() call, so every
   * caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final NetworkLogger_Factory INSTANCE = new NetworkLogger_Factory();
  }
}
