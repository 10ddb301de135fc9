/*
 * Creates ConnectivityChecker objects around an Android ConnectivityManager that an injected
 * provider supplies. The constructor and create() only store that provider, and get() resolves it
 * and forwards the manager to newInstance().
 */
package pl.evbevan.base.utils;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityChecker_Factory implements Factory<ConnectivityChecker> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityChecker_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityChecker get() {
    // The provider is asked on every call, so whether checkers share one manager depends on how
    // that provider is bound.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityChecker_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityChecker_Factory(connectivityManagerProvider);
  }

  public static ConnectivityChecker newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityChecker(connectivityManager);
  }
}
