/*
 * Builds FullScreenGalleryViewModel instances for Dagger from a SavedStateHandle. Each get call
 * draws a handle from the stored Provider and hands it to newInstance, so every call returns a new
 * view model. create wraps a Provider, and newInstance accepts a handle the caller already holds.
 */
package pl.evbevan.feature.places.gallery;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenGalleryViewModel_Factory implements Factory<FullScreenGalleryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FullScreenGalleryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FullScreenGalleryViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static FullScreenGalleryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FullScreenGalleryViewModel_Factory(savedStateHandleProvider);
  }

  public static FullScreenGalleryViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FullScreenGalleryViewModel(savedStateHandle);
  }
}
