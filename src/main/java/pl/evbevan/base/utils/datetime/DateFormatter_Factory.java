/*
 * Builds DateFormatter objects from a LanguageProvider obtained through an injected Provider at
 * each get(). The field named languageProvider holds that Provider wrapper, not the
 * LanguageProvider itself.
 */
package pl.evbevan.base.utils.datetime;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.language.LanguageProvider;

public final class DateFormatter_Factory implements Factory<DateFormatter> {
  private final Provider<LanguageProvider> languageProvider;

  public DateFormatter_Factory(Provider<LanguageProvider> languageProvider) {
    this.languageProvider = languageProvider;
  }

  @Override
  public DateFormatter get() {
    // The Provider's get() yields the LanguageProvider that is passed to the formatter.
    return newInstance(languageProvider.get());
  }

  public static DateFormatter_Factory create(Provider<LanguageProvider> languageProvider) {
    return new DateFormatter_Factory(languageProvider);
  }

  public static DateFormatter newInstance(LanguageProvider languageProvider) {
    return new DateFormatter(languageProvider);
  }
}
