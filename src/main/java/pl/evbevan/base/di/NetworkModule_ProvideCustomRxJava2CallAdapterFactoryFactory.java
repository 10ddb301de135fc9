/*
 * Obtains a CustomRxJava2CallAdapterFactory from NetworkModule's shared INSTANCE, feeding it a
 * Gson and an ApiErrorMapper taken from the stored providers. get() resolves both and delegates to
 * the static provideCustomRxJava2CallAdapterFactory, which rejects a null module result. Whether
 * the module reuses an adapter factory is its own concern.
 */
package pl.evbevan.base.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper;
import pl.evbevan.base.datasource.network.adapter.CustomRxJava2CallAdapterFactory;

public final class NetworkModule_ProvideCustomRxJava2CallAdapterFactoryFactory implements Factory<CustomRxJava2CallAdapterFactory> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  public NetworkModule_ProvideCustomRxJava2CallAdapterFactoryFactory(
      Provider<Gson> gsonProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
  }

  @Override
  public CustomRxJava2CallAdapterFactory get() {
    // The Gson provider is asked before the mapper provider because arguments are evaluated left
    // to right.
    return provideCustomRxJava2CallAdapterFactory(gsonProvider.get(), apiErrorMapperProvider.get());
  }

  public static NetworkModule_ProvideCustomRxJava2CallAdapterFactoryFactory create(Provider<Gson> gsonProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    return new NetworkModule_ProvideCustomRxJava2CallAdapterFactoryFactory(gsonProvider, apiErrorMapperProvider);
  }

  public static CustomRxJava2CallAdapterFactory provideCustomRxJava2CallAdapterFactory(
      Gson gson, ApiErrorMapper apiErrorMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null adapter factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomRxJava2CallAdapterFactory(gson, apiErrorMapper));
  }
}
