/*
 * Produces RoutePlaceMapper objects for Dagger, giving each a RoutePlaceCategoryUiMapper from the
 * provider; the route details mapper's factory depends on the mappers made here.
 */
package pl.evbevan.base.datasource.mapper.route;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutePlaceMapper_Factory implements Factory<RoutePlaceMapper> {
  private final Provider<RoutePlaceCategoryUiMapper> categoryUiMapperProvider;

  public RoutePlaceMapper_Factory(Provider<RoutePlaceCategoryUiMapper> categoryUiMapperProvider) {
    this.categoryUiMapperProvider = categoryUiMapperProvider;
  }

  @Override
  public RoutePlaceMapper get() {
    return newInstance(this.categoryUiMapperProvider.get());
  }

  public static RoutePlaceMapper_Factory create(
      Provider<RoutePlaceCategoryUiMapper> categoryUiMapperProvider) {
    return new RoutePlaceMapper_Factory(categoryUiMapperProvider);
  }

  /**
   * Constructs the mapper from an already resolved category UI mapper; get() delegates here after
   * calling the provider.
   */
  public static RoutePlaceMapper newInstance(RoutePlaceCategoryUiMapper categoryUiMapper) {
    return new RoutePlaceMapper(categoryUiMapper);
  }
}
