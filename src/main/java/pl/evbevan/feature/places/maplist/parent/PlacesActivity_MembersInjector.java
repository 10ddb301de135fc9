/*
 * Fills the injected fields of a PlacesActivity from five Providers handed in at construction.
 * injectMembers asks each Provider for a value only when it runs, so a Provider that yields new
 * objects gives each activity its own. The toaster and snackbar helper go through
 * BaseActivity_MembersInjector because those fields belong to the base class. The three static
 * inject methods assign fields declared on PlacesActivity directly, so those fields must be
 * visible within this package.
 */
package pl.evbevan.feature.places.maplist.parent;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.ActivityViewSizeObserver;
import pl.evbevan.base.utils.DrawableLoader;
import pl.evbevan.base.utils.location.LocationGetter;

public final class PlacesActivity_MembersInjector implements MembersInjector<PlacesActivity> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<LocationGetter> locationGetterProvider;

  private final Provider<DrawableLoader> drawableLoaderProvider;

  private final Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider;

  public PlacesActivity_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<LocationGetter> locationGetterProvider,
      Provider<DrawableLoader> drawableLoaderProvider,
      Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.locationGetterProvider = locationGetterProvider;
    this.drawableLoaderProvider = drawableLoaderProvider;
    this.activityViewSizeObserverProvider = activityViewSizeObserverProvider;
  }

  public static MembersInjector<PlacesActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<LocationGetter> locationGetterProvider,
      Provider<DrawableLoader> drawableLoaderProvider,
      Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider) {
    return new PlacesActivity_MembersInjector(toasterProvider, snackbarHelperProvider, locationGetterProvider, drawableLoaderProvider, activityViewSizeObserverProvider);
  }

  @Override
  public void injectMembers(PlacesActivity instance) {
    // Base-class fields are set first, then the activity's own, so each Provider's get() runs in
    // this order and any side effect of a Provider follows it.
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectLocationGetter(instance, locationGetterProvider.get());
    injectDrawableLoader(instance, drawableLoaderProvider.get());
    injectActivityViewSizeObserver(instance, activityViewSizeObserverProvider.get());
  }

  /**
   * Public and static so a caller can set a single field without an injector instance; the value
   * is stored as given, with no null check.
   */
  public static void injectLocationGetter(PlacesActivity instance, LocationGetter locationGetter) {
    instance.locationGetter = locationGetter;
  }

  public static void injectDrawableLoader(PlacesActivity instance, DrawableLoader drawableLoader) {
    instance.drawableLoader = drawableLoader;
  }

  public static void injectActivityViewSizeObserver(PlacesActivity instance,
      ActivityViewSizeObserver activityViewSizeObserver) {
    instance.activityViewSizeObserver = activityViewSizeObserver;
  }
}
