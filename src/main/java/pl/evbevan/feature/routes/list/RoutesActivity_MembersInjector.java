/*
 * Fills a RoutesActivity's dependencies from three providers stored at construction. Each
 * injectMembers call pulls one object from every provider. It passes the first two to the base
 * activity's static setters and the third to this class's own static setter. The base activity's
 * fields are therefore set before the RoutesActivity field.
 */
package pl.evbevan.feature.routes.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.feature.routes.list.adapter.RoutesAdapterFactory;

public final class RoutesActivity_MembersInjector implements MembersInjector<RoutesActivity> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<RoutesAdapterFactory> routesAdapterFactoryProvider;

  public RoutesActivity_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<RoutesAdapterFactory> routesAdapterFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.routesAdapterFactoryProvider = routesAdapterFactoryProvider;
  }

  public static MembersInjector<RoutesActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<RoutesAdapterFactory> routesAdapterFactoryProvider) {
    return new RoutesActivity_MembersInjector(toasterProvider, snackbarHelperProvider, routesAdapterFactoryProvider);
  }

  /**
   * Every call invokes get() on each provider. Whether the activity shares those objects with
   * others depends on how the providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(RoutesActivity instance) {
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectRoutesAdapterFactory(instance, routesAdapterFactoryProvider.get());
  }

  /**
   * The field is assigned directly. So routesAdapterFactory in RoutesActivity must stay
   * non-private, or this same-package assignment stops compiling.
   */
  public static void injectRoutesAdapterFactory(RoutesActivity instance,
      RoutesAdapterFactory routesAdapterFactory) {
    instance.routesAdapterFactory = routesAdapterFactory;
  }
}
