/*
 * Dagger factory for SystemServiceModule's connectivity method: get() pulls a Context from its
 * provider and hands it to the static provide method, which needs no factory instance.
 */
package pl.evbevan.base.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConnectivityManager from SystemServiceModule for the provided Context. The context
 * is fetched anew on every get().
 */
public final class SystemServiceModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is kept; the context is not resolved until get() runs.
   */
  public SystemServiceModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // Each call runs the module method again; a null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideConnectivityManager(context));
  }
}
