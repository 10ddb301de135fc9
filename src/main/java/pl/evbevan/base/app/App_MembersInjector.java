/*
 * Sets App's notificationChannelFactory field from a provider. create wraps the provider, and
 * injectMembers fetches one instance per call and hands it to the static setter.
 */
package pl.evbevan.base.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.feature.notifications.channel.NotificationChannelFactory;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<NotificationChannelFactory> notificationChannelFactoryProvider;

  public App_MembersInjector(Provider<NotificationChannelFactory> notificationChannelFactoryProvider) {
    this.notificationChannelFactoryProvider = notificationChannelFactoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<NotificationChannelFactory> notificationChannelFactoryProvider) {
    return new App_MembersInjector(notificationChannelFactoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calls get on each injection, so the provider decides whether repeated injections share an
    // instance.
    injectNotificationChannelFactory(instance, notificationChannelFactoryProvider.get());
  }

  public static void injectNotificationChannelFactory(App instance,
      NotificationChannelFactory notificationChannelFactory) {
    // A direct field write, so the field must stay visible within this package.
    instance.notificationChannelFactory = notificationChannelFactory;
  }
}
