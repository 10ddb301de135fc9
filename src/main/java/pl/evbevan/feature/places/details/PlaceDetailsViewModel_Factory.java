/*
 * Builds PlaceDetailsViewModel instances for Dagger from six providers: saved state, places
 * repository, details mapper, places storage, routes storage and an external intent provider. get
 * resolves every provider and passes the results to newInstance, which calls the constructor in
 * the same order. create and the constructor only store providers, so nothing is resolved before
 * get.
 */
package pl.evbevan.feature.places.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.place.PlaceDetailsMapper;
import pl.evbevan.base.datasource.repository.PlacesRepository;
import pl.evbevan.base.utils.ExternalIntentProvider;
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;
import pl.evbevan.feature.routes.details.RoutesStorage;

public final class PlaceDetailsViewModel_Factory implements Factory<PlaceDetailsViewModel> {
  /**
   * Saved state is held as a provider like the other dependencies, so get uses whichever
   * SavedStateHandle the provider returns at that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlacesRepository> placeRepositoryProvider;

  private final Provider<PlaceDetailsMapper> placesDetailsMapperProvider;

  private final Provider<PlacesStorage> placesStorageProvider;

  private final Provider<RoutesStorage> routesStorageProvider;

  private final Provider<ExternalIntentProvider> intentProviderProvider;

  public PlaceDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacesRepository> placeRepositoryProvider,
      Provider<PlaceDetailsMapper> placesDetailsMapperProvider,
      Provider<PlacesStorage> placesStorageProvider, Provider<RoutesStorage> routesStorageProvider,
      Provider<ExternalIntentProvider> intentProviderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.placesDetailsMapperProvider = placesDetailsMapperProvider;
    this.placesStorageProvider = placesStorageProvider;
    this.routesStorageProvider = routesStorageProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  /**
   * Each call resolves all six providers and returns a new view model, and nothing is cached
   * between calls.
   */
  @Override
  public PlaceDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), placeRepositoryProvider.get(), placesDetailsMapperProvider.get(), placesStorageProvider.get(), routesStorageProvider.get(), intentProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static PlaceDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacesRepository> placeRepositoryProvider,
      Provider<PlaceDetailsMapper> placesDetailsMapperProvider,
      Provider<PlacesStorage> placesStorageProvider, Provider<RoutesStorage> routesStorageProvider,
      Provider<ExternalIntentProvider> intentProviderProvider) {
    return new PlaceDetailsViewModel_Factory(savedStateHandleProvider, placeRepositoryProvider, placesDetailsMapperProvider, placesStorageProvider, routesStorageProvider, intentProviderProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies, in the
   * constructor's parameter order.
   */
  public static PlaceDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      PlacesRepository placeRepository, PlaceDetailsMapper placesDetailsMapper,
      PlacesStorage placesStorage, RoutesStorage routesStorage,
      ExternalIntentProvider intentProvider) {
    return new PlaceDetailsViewModel(savedStateHandle, placeRepository, placesDetailsMapper, placesStorage, routesStorage, intentProvider);
  }
}
