/*
 * Exposes KeyModule's gallery view model key as a Dagger Factory of String. get and provide both
 * return KeyModule.provide() once Preconditions.checkNotNullFromProvides has rejected a null
 * result. create returns one shared instance, built lazily in a holder class.
 */
package pl.evbevan.feature.places.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullScreenGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullScreenGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullScreenGalleryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FullScreenGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
