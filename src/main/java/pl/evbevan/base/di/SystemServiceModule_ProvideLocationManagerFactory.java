/*
 * Dagger factory for SystemServiceModule's location method; create() makes a new factory on every
 * call, unlike the no-argument factories, which share one instance.
 */
package pl.evbevan.base.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LocationManager from SystemServiceModule for the provided Context. The context is
 * fetched anew on every get().
 */
public final class SystemServiceModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The provider is asked for the context each time, and then the static method does the lookup.
    return provideLocationManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    // Any null from the module becomes a NullPointerException; this class stores no
    // LocationManager of its own.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideLocationManager(context));
  }
}
