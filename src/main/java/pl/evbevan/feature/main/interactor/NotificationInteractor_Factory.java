/*
 * Builds NotificationInteractor objects for Dagger from a NotificationSubscriber provider and an
 * AppPreferences provider. get resolves both on every call and passes them to the static
 * newInstance, which invokes the constructor. create only wraps the constructor. The arguments of
 * newInstance follow the constructor's order: subscriber first, preferences second.
 */
package pl.evbevan.feature.main.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.preferences.AppPreferences;
import pl.evbevan.feature.notifications.NotificationSubscriber;

public final class NotificationInteractor_Factory implements Factory<NotificationInteractor> {
  private final Provider<NotificationSubscriber> notificationSubscriberProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NotificationInteractor_Factory(
      Provider<NotificationSubscriber> notificationSubscriberProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.notificationSubscriberProvider = notificationSubscriberProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NotificationInteractor get() {
    // A new NotificationInteractor is built on each call. Any reuse of the subscriber or
    // preferences depends on how those providers are scoped.
    return newInstance(notificationSubscriberProvider.get(), appPreferencesProvider.get());
  }

  public static NotificationInteractor_Factory create(
      Provider<NotificationSubscriber> notificationSubscriberProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NotificationInteractor_Factory(notificationSubscriberProvider, appPreferencesProvider);
  }

  public static NotificationInteractor newInstance(
      NotificationSubscriber notificationSubscriber, AppPreferences appPreferences) {
    return new NotificationInteractor(notificationSubscriber, appPreferences);
  }
}
