/*
 * Fills a PlaceListPageFragment's dependencies. The constructor stores four providers, and
 * injectMembers takes one value from each and writes it into the fragment. The toaster and
 * snackbar helper go through BaseFragment_MembersInjector. The adapter factory and view-size
 * observer are assigned directly to the fragment's fields by the two static helpers, which other
 * code can also call on their own.
 */
package pl.evbevan.feature.places.maplist.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.fragment.BaseFragment_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.ActivityViewSizeObserver;
import pl.evbevan.feature.places.maplist.list.adapter.PlacesAdapterFactory;

public final class PlaceListPageFragment_MembersInjector implements MembersInjector<PlaceListPageFragment> {
  /**
   * Providers are stored instead of values, so nothing is requested from them until injectMembers
   * runs.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<PlacesAdapterFactory> placesAdapterFactoryProvider;

  private final Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider;

  public PlaceListPageFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlacesAdapterFactory> placesAdapterFactoryProvider,
      Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.placesAdapterFactoryProvider = placesAdapterFactoryProvider;
    this.activityViewSizeObserverProvider = activityViewSizeObserverProvider;
  }

  /**
   * Wraps the four providers in a new injector without calling any of them.
   */
  public static MembersInjector<PlaceListPageFragment> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlacesAdapterFactory> placesAdapterFactoryProvider,
      Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider) {
    return new PlaceListPageFragment_MembersInjector(toasterProvider, snackbarHelperProvider, placesAdapterFactoryProvider, activityViewSizeObserverProvider);
  }

  @Override
  public void injectMembers(PlaceListPageFragment instance) {
    // The base-class fields are set first, then the fragment's own, and each provider's get is
    // called once per injection.
    BaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseFragment_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectPlacesAdapterFactory(instance, placesAdapterFactoryProvider.get());
    injectActivityViewSizeObserver(instance, activityViewSizeObserverProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package and cannot be private.
   */
  public static void injectPlacesAdapterFactory(PlaceListPageFragment instance,
      PlacesAdapterFactory placesAdapterFactory) {
    instance.placesAdapterFactory = placesAdapterFactory;
  }

  public static void injectActivityViewSizeObserver(PlaceListPageFragment instance,
      ActivityViewSizeObserver activityViewSizeObserver) {
    instance.activityViewSizeObserver = activityViewSizeObserver;
  }
}
