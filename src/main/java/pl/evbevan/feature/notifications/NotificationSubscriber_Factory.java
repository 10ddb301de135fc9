/*
 * Builds NotificationSubscriber objects from a FirebaseMessaging provider and a LanguageProvider
 * provider. get resolves both on each call and hands them to newInstance, which calls the
 * constructor. create only wraps this factory's constructor.
 */
package pl.evbevan.feature.notifications;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.language.LanguageProvider;

public final class NotificationSubscriber_Factory implements Factory<NotificationSubscriber> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  /**
   * Although it is named languageProvider, the field holds a Provider of LanguageProvider. Its
   * get() yields the LanguageProvider itself, and that is what the constructor receives.
   */
  private final Provider<LanguageProvider> languageProvider;

  public NotificationSubscriber_Factory(
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<LanguageProvider> languageProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public NotificationSubscriber get() {
    return newInstance(firebaseMessagingProvider.get(), languageProvider.get());
  }

  public static NotificationSubscriber_Factory create(
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<LanguageProvider> languageProvider) {
    return new NotificationSubscriber_Factory(firebaseMessagingProvider, languageProvider);
  }

  public static NotificationSubscriber newInstance(FirebaseMessaging firebaseMessaging,
      LanguageProvider languageProvider) {
    return new NotificationSubscriber(firebaseMessaging, languageProvider);
  }
}
