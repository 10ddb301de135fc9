/*
 * Obtains the Retrofit instance from NetworkModule's shared INSTANCE, combining an OkHttpClient,
 * an EnumConverterFactory, a GsonConverterFactory and a CustomRxJava2CallAdapterFactory. In this
 * document, OkHttpClient and CustomRxJava2CallAdapterFactory are produced by sibling NetworkModule
 * factories, and the resulting Retrofit is the input of the RestService factory. get() resolves
 * all four providers on each call and delegates to the static method. How the converters and
 * adapter are registered, and in what order, is decided inside the module.
 */
package pl.evbevan.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.evbevan.base.datasource.network.adapter.CustomRxJava2CallAdapterFactory;
import pl.evbevan.base.datasource.network.converter.EnumConverterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvidePublicRetrofitFactory implements Factory<Retrofit> {
  /**
   * Supplies the client type that NetworkModule_ProvidePublicOkHttpClientFactory produces.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnumConverterFactory> enumConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Supplies the adapter factory type that
   * NetworkModule_ProvideCustomRxJava2CallAdapterFactoryFactory produces.
   */
  private final Provider<CustomRxJava2CallAdapterFactory> customRx2CallAdapterFactoryProvider;

  public NetworkModule_ProvidePublicRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnumConverterFactory> enumConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CustomRxJava2CallAdapterFactory> customRx2CallAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.enumConverterFactoryProvider = enumConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.customRx2CallAdapterFactoryProvider = customRx2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: client, enum converter, Gson converter, then call
    // adapter. If one provider throws, the later ones are not asked and no Retrofit is built.
    return providePublicRetrofit(okHttpClientProvider.get(), enumConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), customRx2CallAdapterFactoryProvider.get());
  }

  /**
   * Keeps the four providers unresolved, so nothing on the network side is built until get() runs.
   */
  public static NetworkModule_ProvidePublicRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnumConverterFactory> enumConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CustomRxJava2CallAdapterFactory> customRx2CallAdapterFactoryProvider) {
    return new NetworkModule_ProvidePublicRetrofitFactory(okHttpClientProvider, enumConverterFactoryProvider, gsonConverterFactoryProvider, customRx2CallAdapterFactoryProvider);
  }

  /**
   * The parameters go to the module in this same order. A null result throws NullPointerException.
   */
  public static Retrofit providePublicRetrofit(OkHttpClient okHttpClient,
      EnumConverterFactory enumConverterFactory,
      GsonConverterFactory gsonConverterFactory,
      CustomRxJava2CallAdapterFactory customRx2CallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicRetrofit(okHttpClient, enumConverterFactory, gsonConverterFactory, customRx2CallAdapterFactory));
  }
}
