/*
 * Fills a PlacesFilterActivity's injected fields from three Providers stored at construction.
 * injectMembers first sets the toaster and snackbar helper through BaseActivity_MembersInjector's
 * static setters, then the adapter factory through this class's own static setter. The static
 * create and inject methods let callers build the injector or set one field without holding an
 * instance of this class.
 */
package pl.evbevan.feature.places.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.feature.places.filter.adapter.PlacesFilterAdapterFactory;

public final class PlacesFilterActivity_MembersInjector implements MembersInjector<PlacesFilterActivity> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<PlacesFilterAdapterFactory> placesFilterAdapterFactoryProvider;

  public PlacesFilterActivity_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlacesFilterAdapterFactory> placesFilterAdapterFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.placesFilterAdapterFactoryProvider = placesFilterAdapterFactoryProvider;
  }

  public static MembersInjector<PlacesFilterActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlacesFilterAdapterFactory> placesFilterAdapterFactoryProvider) {
    return new PlacesFilterActivity_MembersInjector(toasterProvider, snackbarHelperProvider, placesFilterAdapterFactoryProvider);
  }

  /**
   * Each Provider is asked once per call, so whether two activities share a Toaster,
   * SnackbarHelper or adapter factory depends on how those Providers were bound.
   */
  @Override
  public void injectMembers(PlacesFilterActivity instance) {
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectPlacesFilterAdapterFactory(instance, placesFilterAdapterFactoryProvider.get());
  }

  /**
   * Assigns the activity's field directly, so that field must be visible from this package;
   * whatever is passed, null included, is stored unchanged.
   */
  public static void injectPlacesFilterAdapterFactory(PlacesFilterActivity instance,
      PlacesFilterAdapterFactory placesFilterAdapterFactory) {
    instance.placesFilterAdapterFactory = placesFilterAdapterFactory;
  }
}
