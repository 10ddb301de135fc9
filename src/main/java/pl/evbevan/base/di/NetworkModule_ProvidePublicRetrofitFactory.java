package pl.evbevan.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.evbevan.base.datasource.network.adapter.CustomRxJava2CallAdapterFactory;
import pl.evbevan.base.datasource.network.converter.EnumConverterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies the public Retrofit from NetworkModule. It combines the OkHttpClient, the enum and Gson
 * converter factories, and the RxJava2 call adapter factory. Every get() requests these inputs
 * from their providers.
 */
public final class NetworkModule_ProvidePublicRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnumConverterFactory> enumConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<CustomRxJava2CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvidePublicRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnumConverterFactory> enumConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CustomRxJava2CallAdapterFactory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.enumConverterFactoryProvider = enumConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order is client, enum converter, Gson converter, then call adapter. If an earlier
    // provider throws, the rest are skipped.
    return providePublicRetrofit(okHttpClientProvider.get(), enumConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvidePublicRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnumConverterFactory> enumConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CustomRxJava2CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvidePublicRetrofitFactory(okHttpClientProvider, enumConverterFactoryProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider);
  }

  /**
   * These parameters are instances despite their names and go to the module in this same order. A
   * null result throws NullPointerException.
   */
  public static Retrofit providePublicRetrofit(OkHttpClient okHttpClientProvider,
      EnumConverterFactory enumConverterFactoryProvider,
      GsonConverterFactory gsonConverterFactoryProvider,
      CustomRxJava2CallAdapterFactory callAdapterFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicRetrofit(okHttpClientProvider, enumConverterFactoryProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider));
  }
}
