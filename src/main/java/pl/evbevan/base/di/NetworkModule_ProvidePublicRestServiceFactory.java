/*
 * Turns a Retrofit instance into a RestService by delegating to NetworkModule's shared INSTANCE.
 * get() asks the stored provider for the Retrofit on each call, so any Retrofit setup that
 * provider performs runs before the service is created.
 */
package pl.evbevan.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.evbevan.base.datasource.network.service.RestService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePublicRestServiceFactory implements Factory<RestService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePublicRestServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    // The same RestService type is consumed by the repository factories in this document.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestService get() {
    // Every call goes through the module again; this factory keeps no RestService of its own.
    return providePublicRestService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePublicRestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePublicRestServiceFactory(retrofitProvider);
  }

  public static RestService providePublicRestService(Retrofit retrofit) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicRestService(retrofit));
  }
}
