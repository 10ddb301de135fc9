/*
 * Builds NotificationChannelFactory objects from a single NotificationManager provider. get
 * resolves the manager on each call and passes it to newInstance, which calls the constructor.
 */
package pl.evbevan.feature.notifications.channel;

import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelFactory_Factory implements Factory<NotificationChannelFactory> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationChannelFactory_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationChannelFactory get() {
    return newInstance(notificationManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories here that share one
   * instance through a holder class.
   */
  public static NotificationChannelFactory_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationChannelFactory_Factory(notificationManagerProvider);
  }

  public static NotificationChannelFactory newInstance(
      NotificationManager notificationManager) {
    return new NotificationChannelFactory(notificationManager);
  }
}
