/*
 * Supplies the view model's key string to Dagger as a Factory. create returns one shared instance
 * from a lazily loaded holder class, and provide rejects a null from the module method through
 * checkNotNullFromProvides.
 */
package pl.evbevan.feature.places.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlacesCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlacesCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlacesCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacesCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
