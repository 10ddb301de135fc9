/*
 * Builds RouteDescriptionPageViewModel objects for Dagger from a SavedStateHandle. The constructor
 * or create stores the handle's Provider, and each get fetches a handle and passes it to
 * newInstance, which calls the ViewModel constructor directly.
 */
package pl.evbevan.feature.routes.details.description;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteDescriptionPageViewModel_Factory implements Factory<RouteDescriptionPageViewModel> {
  /**
   * Read on every get rather than once, so two ViewModels built by this factory need not share a
   * handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RouteDescriptionPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RouteDescriptionPageViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static RouteDescriptionPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RouteDescriptionPageViewModel_Factory(savedStateHandleProvider);
  }

  public static RouteDescriptionPageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RouteDescriptionPageViewModel(savedStateHandle);
  }
}
