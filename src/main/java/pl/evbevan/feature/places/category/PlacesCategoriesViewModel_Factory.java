/*
 * Builds PlacesCategoriesViewModel instances for Dagger by taking a places repository and a
 * category card mapper from their providers and passing them to the constructor. get resolves both
 * providers on every call and delegates to newInstance, so each call yields a new view model.
 */
package pl.evbevan.feature.places.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.place.PlaceCategoryCardMapper;
import pl.evbevan.base.datasource.repository.PlacesRepository;

public final class PlacesCategoriesViewModel_Factory implements Factory<PlacesCategoriesViewModel> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<PlaceCategoryCardMapper> placeCategoryMapperProvider;

  public PlacesCategoriesViewModel_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PlaceCategoryCardMapper> placeCategoryMapperProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.placeCategoryMapperProvider = placeCategoryMapperProvider;
  }

  /**
   * Providers are resolved in constructor-argument order, with the repository first and then the
   * mapper.
   */
  @Override
  public PlacesCategoriesViewModel get() {
    return newInstance(placesRepositoryProvider.get(), placeCategoryMapperProvider.get());
  }

  public static PlacesCategoriesViewModel_Factory create(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PlaceCategoryCardMapper> placeCategoryMapperProvider) {
    return new PlacesCategoriesViewModel_Factory(placesRepositoryProvider, placeCategoryMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly, without going
   * through the providers.
   */
  public static PlacesCategoriesViewModel newInstance(PlacesRepository placesRepository,
      PlaceCategoryCardMapper placeCategoryMapper) {
    return new PlacesCategoriesViewModel(placesRepository, placeCategoryMapper);
  }
}
