/*
 * Dagger factory for SystemServiceModule's notification method. It holds only a Context provider
 * and delegates to the module object's INSTANCE.
 */
package pl.evbevan.base.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NotificationManager from SystemServiceModule for the provided Context. The context
 * is fetched anew on every get().
 */
public final class SystemServiceModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Nothing is cached between calls; each get() resolves the context and looks the service up
    // again through the module.
    return provideNotificationManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    // Preconditions turns a null module result into a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideNotificationManager(context));
  }
}
