/*
 * Builds RouteDetailsViewModel instances from seven providers covering saved state, the routes and
 * places repositories, two mappers and the routes and places storages. get draws one value from
 * each provider and passes them to newInstance, which forwards them to the view model's
 * constructor in the same order. The constructor and create only store the providers, so nothing
 * is resolved until get is called.
 */
package pl.evbevan.feature.routes.details.parent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.place.PlaceCategoryMapper;
import pl.evbevan.base.datasource.mapper.route.RouteDetailsMapper;
import pl.evbevan.base.datasource.repository.PlacesRepository;
import pl.evbevan.base.datasource.repository.RoutesRepository;
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;
import pl.evbevan.feature.routes.details.RoutesStorage;

public final class RouteDetailsViewModel_Factory implements Factory<RouteDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<RouteDetailsMapper> routeDetailsMapperProvider;

  /**
   * Holds the PlaceCategoryMapper binding; the field is named differently from its type but
   * carries the mapper given as the fifth constructor argument.
   */
  private final Provider<PlaceCategoryMapper> placeCategoryUiMapperProvider;

  /**
   * RoutesStorage also reaches RouteDetailsMapPageViewModel and PlacesStorage reaches
   * RouteDetailsMapPageFragment, so if the graph scopes these types, the parent screen and the map
   * page work on the same storage objects.
   */
  private final Provider<RoutesStorage> routesStorageProvider;

  private final Provider<PlacesStorage> placesStorageProvider;

  public RouteDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RouteDetailsMapper> routeDetailsMapperProvider,
      Provider<PlaceCategoryMapper> placeCategoryUiMapperProvider,
      Provider<RoutesStorage> routesStorageProvider,
      Provider<PlacesStorage> placesStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.routeDetailsMapperProvider = routeDetailsMapperProvider;
    this.placeCategoryUiMapperProvider = placeCategoryUiMapperProvider;
    this.routesStorageProvider = routesStorageProvider;
    this.placesStorageProvider = placesStorageProvider;
  }

  /**
   * Each call queries all seven providers and returns a new view model; whether repositories,
   * mappers or storages are shared across view models depends on their scopes in the graph.
   */
  @Override
  public RouteDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), routesRepositoryProvider.get(), placesRepositoryProvider.get(), routeDetailsMapperProvider.get(), placeCategoryUiMapperProvider.get(), routesStorageProvider.get(), placesStorageProvider.get());
  }

  public static RouteDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RouteDetailsMapper> routeDetailsMapperProvider,
      Provider<PlaceCategoryMapper> placeCategoryUiMapperProvider,
      Provider<RoutesStorage> routesStorageProvider,
      Provider<PlacesStorage> placesStorageProvider) {
    return new RouteDetailsViewModel_Factory(savedStateHandleProvider, routesRepositoryProvider, placesRepositoryProvider, routeDetailsMapperProvider, placeCategoryUiMapperProvider, routesStorageProvider, placesStorageProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build the view model without providers;
   * no argument is checked for null here.
   */
  public static RouteDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      RoutesRepository routesRepository, PlacesRepository placesRepository,
      RouteDetailsMapper routeDetailsMapper, PlaceCategoryMapper placeCategoryUiMapper,
      RoutesStorage routesStorage, PlacesStorage placesStorage) {
    return new RouteDetailsViewModel(savedStateHandle, routesRepository, placesRepository, routeDetailsMapper, placeCategoryUiMapper, routesStorage, placesStorage);
  }
}
