/*
 * Obtains an HttpLoggingInterceptor from NetworkModule's shared INSTANCE, using a NetworkLogger
 * taken from the stored provider. get() resolves the logger on each call and delegates to the
 * static method, which rejects a null module result.
 */
package pl.evbevan.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import pl.evbevan.base.datasource.network.logger.NetworkLogger;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<NetworkLogger> networkLoggerProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(
      Provider<NetworkLogger> networkLoggerProvider) {
    this.networkLoggerProvider = networkLoggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(networkLoggerProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(
      Provider<NetworkLogger> networkLoggerProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(networkLoggerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException instead of
   * returning it.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkLogger networkLogger) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor(networkLogger));
  }
}
