/*
 * Fills a RouteDetailsMapPageFragment's injected fields from four providers. injectMembers first
 * sets the toaster and snackbar helper through BaseFragment_MembersInjector, then sets
 * placesStorage and mapPresenter through the public static helpers below, which write the
 * fragment's fields directly. The providers are only stored at construction and are queried inside
 * injectMembers, once per field per call.
 */
package pl.evbevan.feature.routes.details.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.fragment.BaseFragment_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.map.presenter.TearMarkerMapPresenter;
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;

public final class RouteDetailsMapPageFragment_MembersInjector implements MembersInjector<RouteDetailsMapPageFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<PlacesStorage> placesStorageProvider;

  private final Provider<TearMarkerMapPresenter> mapPresenterProvider;

  public RouteDetailsMapPageFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlacesStorage> placesStorageProvider,
      Provider<TearMarkerMapPresenter> mapPresenterProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.placesStorageProvider = placesStorageProvider;
    this.mapPresenterProvider = mapPresenterProvider;
  }

  /**
   * Wraps the constructor; no provider is called here, so building the injector creates no
   * dependencies.
   */
  public static MembersInjector<RouteDetailsMapPageFragment> create(
      Provider<Toaster> toasterProvider, Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlacesStorage> placesStorageProvider,
      Provider<TearMarkerMapPresenter> mapPresenterProvider) {
    return new RouteDetailsMapPageFragment_MembersInjector(toasterProvider, snackbarHelperProvider,
        placesStorageProvider, mapPresenterProvider);
  }

  /**
   * Base-class fields are set before the fragment's own, and all four are assigned before this
   * returns; each get may yield a fresh or shared object depending on how the graph scopes that
   * type.
   */
  @Override
  public void injectMembers(RouteDetailsMapPageFragment instance) {
    BaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseFragment_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectPlacesStorage(instance, placesStorageProvider.get());
    injectMapPresenter(instance, mapPresenterProvider.get());
  }

  /**
   * A plain field write with no checks, so a null argument leaves the field null.
   */
  public static void injectPlacesStorage(RouteDetailsMapPageFragment instance,
      PlacesStorage placesStorage) {
    instance.placesStorage = placesStorage;
  }

  public static void injectMapPresenter(RouteDetailsMapPageFragment instance,
      TearMarkerMapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }
}
