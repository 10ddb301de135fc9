/*
 * Exposes KeyModule's view model key string as a Dagger Factory. get and provide both return
 * KeyModule.provide() after Preconditions.checkNotNullFromProvides rejects a null result. create
 * returns one shared instance that a holder class builds lazily.
 */
package pl.evbevan.feature.places.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlacesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlacesFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlacesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
