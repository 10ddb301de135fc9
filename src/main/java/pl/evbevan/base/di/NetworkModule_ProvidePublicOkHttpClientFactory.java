/*
 * Obtains the OkHttpClient from NetworkModule's shared INSTANCE, passing in three interceptors:
 * HTTP logging, connectivity and language code. Each interceptor comes from its own provider, and
 * this document shows factories producing all three types. get() resolves the three providers on
 * each call and delegates to the static providePublicOkHttpClient. How the client orders or uses
 * the interceptors is decided inside the module.
 */
package pl.evbevan.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.evbevan.base.datasource.network.interceptor.ConnectivityInterceptor;
import pl.evbevan.base.datasource.network.interceptor.LanguageCodeInterceptor;

public final class NetworkModule_ProvidePublicOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the HttpLoggingInterceptor, the type
   * NetworkModule_ProvideHttpLoggingInterceptorFactory produces.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the ConnectivityInterceptor, the type ConnectivityInterceptor_Factory produces.
   */
  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  /**
   * Supplies the LanguageCodeInterceptor, the type LanguageCodeInterceptor_Factory produces.
   */
  private final Provider<LanguageCodeInterceptor> languageCodeInterceptorProvider;

  public NetworkModule_ProvidePublicOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<LanguageCodeInterceptor> languageCodeInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.languageCodeInterceptorProvider = languageCodeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are asked left to right (logging, connectivity, language), so building this client
    // may build each interceptor if its provider does not reuse one.
    return providePublicOkHttpClient(loggingInterceptorProvider.get(), connectivityInterceptorProvider.get(), languageCodeInterceptorProvider.get());
  }

  public static NetworkModule_ProvidePublicOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<LanguageCodeInterceptor> languageCodeInterceptorProvider) {
    return new NetworkModule_ProvidePublicOkHttpClientFactory(loggingInterceptorProvider, connectivityInterceptorProvider, languageCodeInterceptorProvider);
  }

  /**
   * The parameters go to the module in the same order they arrive here; a null client from the
   * module is turned into a NullPointerException.
   */
  public static OkHttpClient providePublicOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      ConnectivityInterceptor connectivityInterceptor,
      LanguageCodeInterceptor languageCodeInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicOkHttpClient(loggingInterceptor, connectivityInterceptor, languageCodeInterceptor));
  }
}
