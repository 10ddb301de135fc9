/*
 * Exposes KeyModule's class-name string as a Dagger Factory; one shared instance comes from
 * InstanceHolder, and each get() goes through provide().
 */
package pl.evbevan.feature.places.maplist.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected here, at provision time, rather than surfacing
    // later.
    return Preconditions.checkNotNullFromProvides(PlacesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
