/*
 * Fills the injectable fields of a RouteDetailsDescriptionPageFragment from three Providers.
 * injectMembers sets the toaster and snackbar helper through static helpers on
 * BaseFragment_MembersInjector, then sets activityViewSizeObserver through this class's own static
 * helper. Each injectMembers call pulls new values from every provider, so injecting the same
 * fragment twice overwrites all three fields.
 */
package pl.evbevan.feature.routes.details.description;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.fragment.BaseFragment_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.ActivityViewSizeObserver;

public final class RouteDetailsDescriptionPageFragment_MembersInjector implements MembersInjector<RouteDetailsDescriptionPageFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider;

  public RouteDetailsDescriptionPageFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.activityViewSizeObserverProvider = activityViewSizeObserverProvider;
  }

  public static MembersInjector<RouteDetailsDescriptionPageFragment> create(
      Provider<Toaster> toasterProvider, Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ActivityViewSizeObserver> activityViewSizeObserverProvider) {
    return new RouteDetailsDescriptionPageFragment_MembersInjector(toasterProvider, snackbarHelperProvider, activityViewSizeObserverProvider);
  }

  @Override
  public void injectMembers(RouteDetailsDescriptionPageFragment instance) {
    // The two fields reached through BaseFragment_MembersInjector are assigned before the
    // fragment's own observer field.
    BaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseFragment_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectActivityViewSizeObserver(instance, activityViewSizeObserverProvider.get());
  }

  /**
   * Writes the field directly, so activityViewSizeObserver must be accessible from this package.
   * Being static, it can be called without a MembersInjector instance, as the BaseFragment helpers
   * are above.
   */
  public static void injectActivityViewSizeObserver(
      RouteDetailsDescriptionPageFragment instance,
      ActivityViewSizeObserver activityViewSizeObserver) {
    instance.activityViewSizeObserver = activityViewSizeObserver;
  }
}
