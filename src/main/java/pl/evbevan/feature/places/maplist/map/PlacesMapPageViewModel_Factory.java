package pl.evbevan.feature.places.maplist.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.utils.ExternalIntentProvider;
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;

// GENERATED: Hilt/Dagger Factory boilerplate.
// Purpose: provides PlacesMapPageViewModel instances with required dependencies.
public final class PlacesMapPageViewModel_Factory implements Factory<PlacesMapPageViewModel> {
  /**
   * Holds a Provider of ExternalIntentProvider, not the intent provider itself; get() must be
   * called to obtain it.
   */
  private final Provider<ExternalIntentProvider> intentProvider;

  private final Provider<PlacesStorage> placesStorageProvider;

  public PlacesMapPageViewModel_Factory(Provider<ExternalIntentProvider> intentProvider,
      Provider<PlacesStorage> placesStorageProvider) {
    this.intentProvider = intentProvider;
    this.placesStorageProvider = placesStorageProvider;
  }

  /**
   * Both dependencies are resolved on every get(): the intent provider first, then storage,
   * matching the constructor's parameter order.
   */
  @Override
  public PlacesMapPageViewModel get() {
    return newInstance(intentProvider.get(), placesStorageProvider.get());
  }

  public static PlacesMapPageViewModel_Factory create(Provider<ExternalIntentProvider> intentProvider,
      Provider<PlacesStorage> placesStorageProvider) {
    return new PlacesMapPageViewModel_Factory(intentProvider, placesStorageProvider);
  }

  /**
   * Argument order must match the PlacesMapPageViewModel constructor: intent provider, then
   * storage.
   */
  public static PlacesMapPageViewModel newInstance(ExternalIntentProvider intentProvider,
      PlacesStorage placesStorage) {
    return new PlacesMapPageViewModel(intentProvider, placesStorage);
  }
}
