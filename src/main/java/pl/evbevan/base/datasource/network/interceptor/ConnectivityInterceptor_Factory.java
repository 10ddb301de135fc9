/*
 * Builds ConnectivityInterceptor objects for the dependency graph: get() asks the stored provider
 * for a ConnectivityChecker and passes it to newInstance, which runs the constructor. Nothing is
 * cached, so each get() call yields a new interceptor.
 */
package pl.evbevan.base.datasource.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.utils.ConnectivityChecker;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  /**
   * Read once per get() call; whether the same checker comes back each time is up to that
   * provider.
   */
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public ConnectivityInterceptor_Factory(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return newInstance(connectivityCheckerProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new ConnectivityInterceptor_Factory(connectivityCheckerProvider);
  }

  public static ConnectivityInterceptor newInstance(ConnectivityChecker connectivityChecker) {
    return new ConnectivityInterceptor(connectivityChecker);
  }
}
