/*
 * Builds RouteDetailsMapPageViewModel instances from three providers. get pulls a
 * SavedStateHandle, an ExternalIntentProvider and a RoutesStorage, then hands them to newInstance,
 * which calls the view model's constructor in that argument order.
 */
package pl.evbevan.feature.routes.details.map;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.utils.ExternalIntentProvider;
import pl.evbevan.feature.routes.details.RoutesStorage;

public final class RouteDetailsMapPageViewModel_Factory implements Factory<RouteDetailsMapPageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExternalIntentProvider> intentProviderProvider;

  private final Provider<RoutesStorage> routesStorageProvider;

  public RouteDetailsMapPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalIntentProvider> intentProviderProvider,
      Provider<RoutesStorage> routesStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.routesStorageProvider = routesStorageProvider;
  }

  /**
   * Queries every provider on each call and returns a new view model; nothing is cached in this
   * factory.
   */
  @Override
  public RouteDetailsMapPageViewModel get() {
    return newInstance(savedStateHandleProvider.get(), intentProviderProvider.get(), routesStorageProvider.get());
  }

  public static RouteDetailsMapPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalIntentProvider> intentProviderProvider,
      Provider<RoutesStorage> routesStorageProvider) {
    return new RouteDetailsMapPageViewModel_Factory(savedStateHandleProvider, intentProviderProvider, routesStorageProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers;
   * no argument is checked for null here.
   */
  public static RouteDetailsMapPageViewModel newInstance(SavedStateHandle savedStateHandle,
      ExternalIntentProvider intentProvider, RoutesStorage routesStorage) {
    return new RouteDetailsMapPageViewModel(savedStateHandle, intentProvider, routesStorage);
  }
}
