/*
 * Fills a RouteDetailsActivity's injected fields from five providers. injectMembers sets the
 * toaster and snackbar helper through BaseActivity_MembersInjector, then assigns locationGetter,
 * drawableLoader and activityViewSizeObserver through the public static helpers, which write the
 * activity's fields directly. The providers are stored at construction and queried only inside
 * injectMembers, once per field per call, so a new injector resolves nothing until it is used.
 */
package pl.evbevan.feature.routes.details.parent;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.ActivityViewSizeObserver;
import pl.evbevan.base.utils.DrawableLoader;
import pl.evbevan.base.utils.location.LocationGetter;

public final class RouteDetailsActivity_MembersInjector implements MembersInjector<RouteDetailsActivity> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<LocationGetter> locationGetterProvider;

  private final Provider<DrawableLoader> drawableLoaderProvider;

  private final Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider;

  public RouteDetailsActivity_MembersInjector(Provider<Toaster> toasterProvider,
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

  /**
   * Wraps the constructor; it only stores the five providers, so no dependency is created here.
   */
  public static MembersInjector<RouteDetailsActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<LocationGetter> locationGetterProvider,
      Provider<DrawableLoader> drawableLoaderProvider,
      Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider) {
    return new RouteDetailsActivity_MembersInjector(toasterProvider, snackbarHelperProvider, locationGetterProvider, drawableLoaderProvider, activityViewSizeObserverProvider);
  }

  /**
   * Base-class fields are assigned before the activity's own, and all five are set before this
   * returns; whether each get yields a new or shared object depends on how the graph scopes that
   * type.
   */
  @Override
  public void injectMembers(RouteDetailsActivity instance) {
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectLocationGetter(instance, locationGetterProvider.get());
    injectDrawableLoader(instance, drawableLoaderProvider.get());
    injectActivityViewSizeObserver(instance, activityViewSizeObserverProvider.get());
  }

  /**
   * A plain field write with no checks, so a null argument leaves the field null; the other two
   * helpers below behave the same way.
   */
  public static void injectLocationGetter(RouteDetailsActivity instance,
      LocationGetter locationGetter) {
    instance.locationGetter = locationGetter;
  }

  public static void injectDrawableLoader(RouteDetailsActivity instance,
      DrawableLoader drawableLoader) {
    instance.drawableLoader = drawableLoader;
  }

  public static void injectActivityViewSizeObserver(RouteDetailsActivity instance,
      ActivityViewSizeObserver activityViewSizeObserver) {
    instance.activityViewSizeObserver = activityViewSizeObserver;
  }
}
