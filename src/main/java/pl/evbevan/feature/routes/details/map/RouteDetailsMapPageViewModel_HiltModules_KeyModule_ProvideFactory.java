/*
 * Supplies the map page view model's key string from KeyModule.provide through one shared factory
 * instance, throwing if that method returns null.
 */
package pl.evbevan.feature.routes.details.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteDetailsMapPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouteDetailsMapPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouteDetailsMapPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the single instance until create first runs, with class initialization keeping
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final RouteDetailsMapPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteDetailsMapPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
