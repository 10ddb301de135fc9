/*
 * Produces PlaceDetailsMapper objects for Dagger, each wrapping a PlaceCategoryMapper, so the
 * chain resolved on get() runs from ColorParser to category mapper to details mapper.
 */
package pl.evbevan.base.datasource.mapper.place;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceDetailsMapper_Factory
implements Factory<PlaceDetailsMapper> {
  private final Provider<PlaceCategoryMapper> categoryMapperProvider;

  public PlaceDetailsMapper_Factory(Provider<PlaceCategoryMapper> categoryMapperProvider) {
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public PlaceDetailsMapper get() {
    return newInstance(this.categoryMapperProvider.get());
  }

  public static PlaceDetailsMapper_Factory create(
      Provider<PlaceCategoryMapper> categoryMapperProvider) {
    return new PlaceDetailsMapper_Factory(categoryMapperProvider);
  }

  /**
   * Skips the provider and wraps a caller-supplied category mapper; get() routes through here
   * after resolving the provider.
   */
  public static PlaceDetailsMapper newInstance(PlaceCategoryMapper categoryMapper) {
    return new PlaceDetailsMapper(categoryMapper);
  }
}
