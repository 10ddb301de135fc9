/*
 * Builds RoutesViewModel objects from a repository and a route mapper supplied by two providers.
 * get() asks both providers for a value on every call and forwards them to newInstance, so each
 * call yields a fresh view model. The static create and newInstance let callers obtain a factory
 * or a view model without an existing instance.
 */
package pl.evbevan.feature.routes.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.route.RouteMapper;
import pl.evbevan.base.datasource.repository.RoutesRepository;

public final class RoutesViewModel_Factory implements Factory<RoutesViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<RouteMapper> routeUiMapperProvider;

  public RoutesViewModel_Factory(Provider<RoutesRepository> routesRepositoryProvider,
      Provider<RouteMapper> routeUiMapperProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.routeUiMapperProvider = routeUiMapperProvider;
  }

  @Override
  public RoutesViewModel get() {
    // The repository provider is queried before the mapper provider, matching the constructor's
    // parameter order.
    return newInstance(routesRepositoryProvider.get(), routeUiMapperProvider.get());
  }

  public static RoutesViewModel_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<RouteMapper> routeUiMapperProvider) {
    return new RoutesViewModel_Factory(routesRepositoryProvider, routeUiMapperProvider);
  }

  /**
   * No null checks are made here; both arguments go straight to the constructor.
   */
  public static RoutesViewModel newInstance(RoutesRepository routesRepository,
      RouteMapper routeUiMapper) {
    return new RoutesViewModel(routesRepository, routeUiMapper);
  }
}
