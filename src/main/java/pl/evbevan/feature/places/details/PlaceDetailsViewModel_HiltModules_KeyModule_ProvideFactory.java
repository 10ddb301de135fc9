/*
 * Exposes the PlaceDetailsViewModel key string as a Dagger Factory. create returns one shared
 * instance from a holder class, and get delegates to provide, which passes the module's value
 * through checkNotNullFromProvides so that a null fails there.
 */
package pl.evbevan.feature.places.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
