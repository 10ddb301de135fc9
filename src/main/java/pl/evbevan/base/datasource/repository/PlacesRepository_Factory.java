/*
 * Builds PlacesRepository objects from a Gson, an ApiErrorMapper and a RestService. create()
 * stores one provider per dependency, and get() resolves them and hands the results to
 * newInstance, which calls the constructor. No instance is retained, so every get() produces a new
 * repository.
 */
package pl.evbevan.base.datasource.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper;
import pl.evbevan.base.datasource.network.service.RestService;

public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private final Provider<RestService> restServiceProvider;

  public PlacesRepository_Factory(
      Provider<Gson> gsonProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<RestService> restServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.restServiceProvider = restServiceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in the order gson, mapper,
   * service; if one throws, the later ones are never asked.
   */
  @Override public PlacesRepository get() {
    return newInstance(gsonProvider.get(), apiErrorMapperProvider.get(), restServiceProvider.get());
  }

  public static PlacesRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<RestService> restServiceProvider) {
    return new PlacesRepository_Factory(gsonProvider, apiErrorMapperProvider, restServiceProvider);
  }

  /**
   * The parameters' order must match the PlacesRepository constructor.
   */
  public static PlacesRepository newInstance(Gson gson, ApiErrorMapper apiErrorMapper,
      RestService restService) {
    return new PlacesRepository(gson, apiErrorMapper, restService);
  }
}
