/*
 * Builds PlacesMapPageViewModel instances for Dagger from two providers, an ExternalIntentProvider
 * and a PlacesStorage. Each get asks both providers for a value and passes the two values to the
 * view model's constructor in that order.
 */
package pl.evbevan.feature.places.maplist.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.utils.ExternalIntentProvider;
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;

public final class PlacesMapPageViewModel_Factory implements Factory<PlacesMapPageViewModel> {
  private final Provider<ExternalIntentProvider> intentProviderProvider;

  private final Provider<PlacesStorage> placesStorageProvider;

  public PlacesMapPageViewModel_Factory(Provider<ExternalIntentProvider> intentProviderProvider,
      Provider<PlacesStorage> placesStorageProvider) {
    this.intentProviderProvider = intentProviderProvider;
    this.placesStorageProvider = placesStorageProvider;
  }

  @Override
  public PlacesMapPageViewModel get() {
    // The intent provider is fetched first, then the storage, which matches the constructor's
    // parameter order.
    return newInstance(intentProviderProvider.get(), placesStorageProvider.get());
  }

  public static PlacesMapPageViewModel_Factory create(Provider<ExternalIntentProvider> intentProviderProvider,
      Provider<PlacesStorage> placesStorageProvider) {
    return new PlacesMapPageViewModel_Factory(intentProviderProvider, placesStorageProvider);
  }

  /**
   * Static, so the view model can be built from ready instances without going through the
   * providers.
   */
  public static PlacesMapPageViewModel newInstance(ExternalIntentProvider intentProvider,
      PlacesStorage placesStorage) {
    return new PlacesMapPageViewModel(intentProvider, placesStorage);
  }
}
