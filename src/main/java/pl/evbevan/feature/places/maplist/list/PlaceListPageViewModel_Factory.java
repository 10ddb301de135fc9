/*
 * Builds PlaceListPageViewModel instances for Dagger. The factory keeps a PlacesStorage provider,
 * and on each get it asks that provider for a storage and passes it to the view model's
 * constructor.
 */
package pl.evbevan.feature.places.maplist.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;

public final class PlaceListPageViewModel_Factory implements Factory<PlaceListPageViewModel> {
  private final Provider<PlacesStorage> placesStorageProvider;

  public PlaceListPageViewModel_Factory(Provider<PlacesStorage> placesStorageProvider) {
    this.placesStorageProvider = placesStorageProvider;
  }

  @Override
  public PlaceListPageViewModel get() {
    // A new view model is created on every call; whether the storage instance is shared depends on
    // what the provider returns.
    return newInstance(placesStorageProvider.get());
  }

  public static PlaceListPageViewModel_Factory create(
      Provider<PlacesStorage> placesStorageProvider) {
    return new PlaceListPageViewModel_Factory(placesStorageProvider);
  }

  public static PlaceListPageViewModel newInstance(PlacesStorage placesStorage) {
    return new PlaceListPageViewModel(placesStorage);
  }
}
