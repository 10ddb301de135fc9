/*
 * Hands Dagger the key string from KeyModule.provide through one shared factory instance.
 */
package pl.evbevan.feature.places.maplist.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceListPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceListPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key fails at provision
    // time instead of later.
    return Preconditions.checkNotNullFromProvides(PlaceListPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceListPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceListPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
