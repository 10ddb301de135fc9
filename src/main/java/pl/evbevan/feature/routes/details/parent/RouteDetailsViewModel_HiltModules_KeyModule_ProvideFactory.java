/*
 * Supplies RouteDetailsViewModel's key string from KeyModule.provide through one shared factory
 * instance; checkNotNullFromProvides throws if that method returns null.
 */
package pl.evbevan.feature.routes.details.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide, so the instance path and the static path return the same
   * string.
   */
  @Override
  public String get() {
    return provide();
  }

  public static RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouteDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
