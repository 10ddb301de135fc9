/*
 * Builds AppPreferences objects: get() takes a SharedPreferences from the stored provider and
 * passes it to newInstance, which calls the AppPreferences constructor. No result is kept, so each
 * get() call creates a new wrapper.
 */
package pl.evbevan.base.datasource.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
  /**
   * Queried once on every get() call.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public AppPreferences_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppPreferences get() {
    return newInstance(prefsProvider.get());
  }

  public static AppPreferences_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new AppPreferences_Factory(prefsProvider);
  }

  public static AppPreferences newInstance(SharedPreferences prefs) {
    return new AppPreferences(prefs);
  }
}
