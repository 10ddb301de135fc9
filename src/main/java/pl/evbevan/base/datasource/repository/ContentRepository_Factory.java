/*
 * Builds ContentRepository objects from three dependencies: a Gson, an ApiErrorMapper and a
 * RestService. create() stores one provider for each, and get() asks all three, then passes the
 * results to newInstance, which calls the constructor. Nothing is cached here, so each get() call
 * yields a new repository.
 */
package pl.evbevan.base.datasource.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper;
import pl.evbevan.base.datasource.network.service.RestService;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private final Provider<RestService> restServiceProvider;

  public ContentRepository_Factory(
      Provider<Gson> gsonProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<RestService> restServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.restServiceProvider = restServiceProvider;
  }

  /**
   * Java evaluates arguments left to right, so gson is requested first, then the mapper, then the
   * service; a failing provider stops the ones after it.
   */
  @Override public ContentRepository get() {
    return newInstance(gsonProvider.get(), apiErrorMapperProvider.get(), restServiceProvider.get());
  }

  public static ContentRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<RestService> restServiceProvider) {
    return new ContentRepository_Factory(gsonProvider, apiErrorMapperProvider, restServiceProvider);
  }

  /**
   * The parameters' order must match the ContentRepository constructor.
   */
  public static ContentRepository newInstance(Gson gson, ApiErrorMapper apiErrorMapper,
      RestService restService) {
    return new ContentRepository(gson, apiErrorMapper, restService);
  }
}
