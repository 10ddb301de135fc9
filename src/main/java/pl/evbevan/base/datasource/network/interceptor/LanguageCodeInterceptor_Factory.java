/*
 * Builds LanguageCodeInterceptor objects: get() asks the stored provider for a LanguageProvider
 * and passes it to newInstance, which calls the constructor. No instance is kept, so every get()
 * returns a new interceptor.
 */
package pl.evbevan.base.datasource.network.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.language.LanguageProvider;

public final class LanguageCodeInterceptor_Factory implements Factory<LanguageCodeInterceptor> {
  /**
   * Only the provider is held, so no LanguageProvider is obtained until get() runs.
   */
  private final Provider<LanguageProvider> languageProvider;

  public LanguageCodeInterceptor_Factory(Provider<LanguageProvider> languageProvider) {
    this.languageProvider = languageProvider;
  }

  @Override
  public LanguageCodeInterceptor get() {
    return newInstance(languageProvider.get());
  }

  public static LanguageCodeInterceptor_Factory create(Provider<LanguageProvider> languageProvider) {
    return new LanguageCodeInterceptor_Factory(languageProvider);
  }

  public static LanguageCodeInterceptor newInstance(LanguageProvider languageProvider) {
    return new LanguageCodeInterceptor(languageProvider);
  }
}
