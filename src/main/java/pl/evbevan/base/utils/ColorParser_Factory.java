/*
 * Builds ColorParser objects: each get() takes a HexColorValidator from the injected provider and
 * passes it to the parser's constructor.
 */
package pl.evbevan.base.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorParser_Factory implements Factory<ColorParser> {
  private final Provider<HexColorValidator> hexColorValidatorProvider;

  public ColorParser_Factory(Provider<HexColorValidator> hexColorValidatorProvider) {
    this.hexColorValidatorProvider = hexColorValidatorProvider;
  }

  @Override
  public ColorParser get() {
    return newInstance(hexColorValidatorProvider.get());
  }

  public static ColorParser_Factory create(
      Provider<HexColorValidator> hexColorValidatorProvider) {
    return new ColorParser_Factory(hexColorValidatorProvider);
  }

  /**
   * Lets callers build a parser directly from a validator they already hold, bypassing the
   * provider.
   */
  public static ColorParser newInstance(HexColorValidator hexColorValidator) {
    return new ColorParser(hexColorValidator);
  }
}
