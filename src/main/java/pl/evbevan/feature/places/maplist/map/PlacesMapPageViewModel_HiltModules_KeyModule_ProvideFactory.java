/*
 * Hands Dagger the key string from KeyModule.provide through one shared factory instance.
 */
package pl.evbevan.feature.places.maplist.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesMapPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlacesMapPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key fails at provision
    // time instead of later.
    return Preconditions.checkNotNullFromProvides(PlacesMapPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlacesMapPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacesMapPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
