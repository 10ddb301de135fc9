/*
 * Builds RoutePlaceCategoryUiMapper objects for Dagger around a ColorParser taken from the
 * provider on each request; the route place mapper's factory consumes the mappers made here.
 */
package pl.evbevan.base.datasource.mapper.route;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.utils.ColorParser;

public final class RoutePlaceCategoryUiMapper_Factory
implements Factory<RoutePlaceCategoryUiMapper> {
  private final Provider<ColorParser> colorParserProvider;

  public RoutePlaceCategoryUiMapper_Factory(Provider<ColorParser> colorParserProvider) {
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public RoutePlaceCategoryUiMapper get() {
    // The ColorParser is fetched per call, so the scoping of that provider decides whether mappers
    // share a parser.
    return newInstance(this.colorParserProvider.get());
  }

  public static RoutePlaceCategoryUiMapper_Factory create(
      Provider<ColorParser> colorParserProvider) {
    return new RoutePlaceCategoryUiMapper_Factory(colorParserProvider);
  }

  public static RoutePlaceCategoryUiMapper newInstance(ColorParser colorParser) {
    return new RoutePlaceCategoryUiMapper(colorParser);
  }
}
