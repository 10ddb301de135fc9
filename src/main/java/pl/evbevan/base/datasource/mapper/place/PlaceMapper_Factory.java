/*
 * Supplies PlaceMapper objects to Dagger; each one is built around a PlaceCategoryMapper fetched
 * from the provider at the moment get() runs.
 */
package pl.evbevan.base.datasource.mapper.place;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceMapper_Factory implements Factory<PlaceMapper> {
  /**
   * Source of the category mapper, consulted once per get() call rather than at construction.
   */
  private final Provider<PlaceCategoryMapper> poiCategoryMapperProvider;

  public PlaceMapper_Factory(Provider<PlaceCategoryMapper> poiCategoryMapperProvider) {
    this.poiCategoryMapperProvider = poiCategoryMapperProvider;
  }

  @Override
  public PlaceMapper get() {
    return newInstance(this.poiCategoryMapperProvider.get());
  }

  public static PlaceMapper_Factory create(Provider<PlaceCategoryMapper> poiCategoryMapperProvider) {
    return new PlaceMapper_Factory(poiCategoryMapperProvider);
  }

  public static PlaceMapper newInstance(PlaceCategoryMapper poiCategoryMapper) {
    return new PlaceMapper(poiCategoryMapper);
  }
}
