/*
 * Exposes KeyModule's RouteDescriptionPageViewModel name as a Dagger Factory of String. get
 * delegates to provide, which passes KeyModule.provide's result through checkNotNullFromProvides,
 * so a null throws there; create returns a single instance built on first use.
 */
package pl.evbevan.feature.routes.details.description;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteDescriptionPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouteDescriptionPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouteDescriptionPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RouteDescriptionPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteDescriptionPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
