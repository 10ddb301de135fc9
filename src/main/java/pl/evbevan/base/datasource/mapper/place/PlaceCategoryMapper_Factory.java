/*
 * Creates PlaceCategoryMapper objects for Dagger from a ColorParser supplied through a provider;
 * the place details and place mapper factories in this package take these mappers as their input.
 */
package pl.evbevan.base.datasource.mapper.place;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.utils.ColorParser;

public final class PlaceCategoryMapper_Factory implements Factory<PlaceCategoryMapper> {
  private final Provider<ColorParser> colorParserProvider;

  public PlaceCategoryMapper_Factory(Provider<ColorParser> colorParserProvider) {
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public PlaceCategoryMapper get() {
    return newInstance(this.colorParserProvider.get());
  }

  /**
   * Unlike the no-argument factories, each call returns a new factory bound to the given provider.
   */
  public static PlaceCategoryMapper_Factory create(Provider<ColorParser> colorParserProvider) {
    return new PlaceCategoryMapper_Factory(colorParserProvider);
  }

  public static PlaceCategoryMapper newInstance(ColorParser colorParser) {
    return new PlaceCategoryMapper(colorParser);
  }
}
