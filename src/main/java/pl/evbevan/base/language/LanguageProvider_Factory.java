/*
 * Supplies LanguageProvider objects for Dagger: get and newInstance build a new one with the
 * no-argument constructor on each call, while create hands out a single factory kept in a nested
 * holder class.
 */
package pl.evbevan.base.language;

import dagger.internal.Factory;

public final class LanguageProvider_Factory implements Factory<LanguageProvider> {
  @Override
  public LanguageProvider get() {
    return newInstance();
  }

  public static LanguageProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageProvider newInstance() {
    return new LanguageProvider();
  }

  private static final class InstanceHolder {
    private static final LanguageProvider_Factory INSTANCE = new LanguageProvider_Factory();
  }
}
