/*
 * Builds PlacesViewModel objects for Dagger from five Providers captured once in the constructor.
 * Each get() call pulls values from all five Providers and passes them, in constructor order, to
 * newInstance, the only place here that calls the PlacesViewModel constructor. create() only wraps
 * the constructor, so the factory holds Providers and never keeps a built view model.
 */
package pl.evbevan.feature.places.maplist.parent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.place.PlaceCategoryMapper;
import pl.evbevan.base.datasource.mapper.place.PlaceMapper;
import pl.evbevan.base.datasource.repository.PlacesRepository;
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;

public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<PlaceCategoryMapper> placeCategoryMapperProvider;

  private final Provider<PlaceMapper> placeMapperProvider;

  private final Provider<PlacesStorage> placesStorageProvider;

  public PlacesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PlaceCategoryMapper> placeCategoryMapperProvider,
      Provider<PlaceMapper> placeMapperProvider, Provider<PlacesStorage> placesStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.placeCategoryMapperProvider = placeCategoryMapperProvider;
    this.placeMapperProvider = placeMapperProvider;
    this.placesStorageProvider = placesStorageProvider;
  }

  /**
   * The SavedStateHandle is read from its Provider on each call, so each view model gets whatever
   * handle that Provider returns at that moment rather than one kept here.
   */
  @Override
  public PlacesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), placesRepositoryProvider.get(), placeCategoryMapperProvider.get(), placeMapperProvider.get(), placesStorageProvider.get());
  }

  public static PlacesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PlaceCategoryMapper> placeCategoryMapperProvider,
      Provider<PlaceMapper> placeMapperProvider, Provider<PlacesStorage> placesStorageProvider) {
    return new PlacesViewModel_Factory(savedStateHandleProvider, placesRepositoryProvider, placeCategoryMapperProvider, placeMapperProvider, placesStorageProvider);
  }

  /**
   * Argument order must match the PlacesViewModel constructor exactly; changing that constructor
   * means updating this signature and the call in get().
   */
  public static PlacesViewModel newInstance(SavedStateHandle savedStateHandle,
      PlacesRepository placesRepository, PlaceCategoryMapper placeCategoryMapper,
      PlaceMapper placeMapper, PlacesStorage placesStorage) {
    return new PlacesViewModel(savedStateHandle, placesRepository, placeCategoryMapper, placeMapper, placesStorage);
  }
}
