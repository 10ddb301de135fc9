/*
 * Builds MainViewModel instances for Dagger from a SavedStateHandle provider and a
 * NotificationInteractor provider. get resolves both and forwards them to the static newInstance,
 * which calls the constructor. create only wraps the constructor.
 */
package pl.evbevan.feature.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.feature.main.interactor.NotificationInteractor;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  public MainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationInteractor> notificationInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are queried on every call, so a new MainViewModel comes back each time.
    // Whether its dependencies are shared follows the providers' own scopes.
    return newInstance(savedStateHandleProvider.get(), notificationInteractorProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationInteractor> notificationInteractorProvider) {
    return new MainViewModel_Factory(savedStateHandleProvider, notificationInteractorProvider);
  }

  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      NotificationInteractor notificationInteractor) {
    return new MainViewModel(savedStateHandle, notificationInteractor);
  }
}
