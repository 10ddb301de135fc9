/*
 * Builds PlacesFilterViewModel instances for Dagger from a SavedStateHandle. get asks the stored
 * Provider for a handle on each call and passes it to newInstance, so every get yields a new view
 * model. create wraps a Provider, while newInstance takes a handle the caller already has.
 */
package pl.evbevan.feature.places.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesFilterViewModel_Factory implements Factory<PlacesFilterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlacesFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlacesFilterViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PlacesFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlacesFilterViewModel_Factory(savedStateHandleProvider);
  }

  public static PlacesFilterViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PlacesFilterViewModel(savedStateHandle);
  }
}
