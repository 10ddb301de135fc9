/*
 * Builds PlaceCategoryCardMapper objects for Dagger, taking a ColorParser from the injected
 * provider on each request and passing it to the mapper's constructor.
 */
package pl.evbevan.base.datasource.mapper.place;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.utils.ColorParser;

public final class PlaceCategoryCardMapper_Factory
implements Factory<PlaceCategoryCardMapper> {
  private final Provider<ColorParser> colorParserProvider;

  public PlaceCategoryCardMapper_Factory(Provider<ColorParser> colorParserProvider) {
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public PlaceCategoryCardMapper get() {
    // The provider is asked again on every get(), so whether mappers share one ColorParser depends
    // on how that provider is scoped.
    return newInstance(this.colorParserProvider.get());
  }

  public static PlaceCategoryCardMapper_Factory create(
      Provider<ColorParser> colorParserProvider) {
    return new PlaceCategoryCardMapper_Factory(colorParserProvider);
  }

  public static PlaceCategoryCardMapper newInstance(ColorParser colorParser) {
    return new PlaceCategoryCardMapper(colorParser);
  }
}
