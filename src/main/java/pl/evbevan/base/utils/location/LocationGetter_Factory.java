/*
 * Builds LocationGetter objects that need both an Android Context and a LocationManager, each from
 * its own injected provider. The constructor and create() only store the two providers. get()
 * resolves both and passes them to newInstance() in the order the LocationGetter constructor takes
 * them.
 */
package pl.evbevan.base.utils.location;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationGetter_Factory implements Factory<LocationGetter> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationGetter_Factory(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationGetter get() {
    // The Context is resolved before the LocationManager, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), locationManagerProvider.get());
  }

  public static LocationGetter_Factory create(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationGetter_Factory(contextProvider, locationManagerProvider);
  }

  public static LocationGetter newInstance(Context context, LocationManager locationManager) {
    return new LocationGetter(context, locationManager);
  }
}
