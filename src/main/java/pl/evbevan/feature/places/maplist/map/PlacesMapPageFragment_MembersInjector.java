/*
 * Fills a PlacesMapPageFragment's dependencies. Four providers are stored at construction, and
 * injectMembers takes one value from each and writes it into the fragment. The toaster and
 * snackbar helper are set through BaseFragment_MembersInjector. The places storage and the
 * TearMarkerMapPresenter go straight into the fragment's fields through the static helpers, which
 * can also be called on their own.
 */
package pl.evbevan.feature.places.maplist.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.fragment.BaseFragment_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.map.presenter.TearMarkerMapPresenter;
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage;

public final class PlacesMapPageFragment_MembersInjector implements MembersInjector<PlacesMapPageFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<PlacesStorage> placesStorageProvider;

  /**
   * Named after the fragment field it fills, mapPresenter, and not after the presenter's type.
   */
  private final Provider<TearMarkerMapPresenter> mapPresenterProvider;

  public PlacesMapPageFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlacesStorage> placesStorageProvider,
      Provider<TearMarkerMapPresenter> mapPresenterProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.placesStorageProvider = placesStorageProvider;
    this.mapPresenterProvider = mapPresenterProvider;
  }

  public static MembersInjector<PlacesMapPageFragment> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlacesStorage> placesStorageProvider,
      Provider<TearMarkerMapPresenter> mapPresenterProvider) {
    // Creates a new injector; the providers are not called here.
    return new PlacesMapPageFragment_MembersInjector(toasterProvider, snackbarHelperProvider, placesStorageProvider, mapPresenterProvider);
  }

  @Override
  public void injectMembers(PlacesMapPageFragment instance) {
    // Base-class fields come first, then the fragment's own, and each provider is asked exactly
    // once per injection.
    BaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseFragment_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectPlacesStorage(instance, placesStorageProvider.get());
    injectMapPresenter(instance, mapPresenterProvider.get());
  }

  /**
   * The field is assigned directly, so the fragment's field cannot be private.
   */
  public static void injectPlacesStorage(PlacesMapPageFragment instance,
      PlacesStorage placesStorage) {
    instance.placesStorage = placesStorage;
  }

  public static void injectMapPresenter(PlacesMapPageFragment instance,
      TearMarkerMapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }
}
