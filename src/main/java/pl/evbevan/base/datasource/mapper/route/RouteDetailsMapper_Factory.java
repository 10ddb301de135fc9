/*
 * Supplies RouteDetailsMapper objects to Dagger, each holding a RoutePlaceMapper, which in turn
 * needs a category UI mapper and, beneath it, a ColorParser.
 */
package pl.evbevan.base.datasource.mapper.route;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteDetailsMapper_Factory
implements Factory<RouteDetailsMapper> {
  private final Provider<RoutePlaceMapper> routePlaceMapperProvider;

  public RouteDetailsMapper_Factory(Provider<RoutePlaceMapper> routePlaceMapperProvider) {
    this.routePlaceMapperProvider = routePlaceMapperProvider;
  }

  @Override
  public RouteDetailsMapper get() {
    // Resolving the provider here can set off that whole chain of factories, so an exception
    // thrown anywhere below comes out of this call.
    return newInstance(this.routePlaceMapperProvider.get());
  }

  public static RouteDetailsMapper_Factory create(
      Provider<RoutePlaceMapper> routePlaceMapperProvider) {
    return new RouteDetailsMapper_Factory(routePlaceMapperProvider);
  }

  public static RouteDetailsMapper newInstance(RoutePlaceMapper routePlaceMapper) {
    return new RouteDetailsMapper(routePlaceMapper);
  }
}
