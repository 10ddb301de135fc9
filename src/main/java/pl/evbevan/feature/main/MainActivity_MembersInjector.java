/*
 * Fills the injectable fields of a MainActivity from four providers. injectMembers reads each
 * provider once per call. It writes the toaster and snackbar helper through
 * BaseActivity_MembersInjector, then the exit interceptor and menu adapter factory through this
 * class's own static setters. Those setters assign fields directly, so the fields must be visible
 * from this package. The setters can also be called on their own with ready values.
 */
package pl.evbevan.feature.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.ExitInterceptor;
import pl.evbevan.feature.main.adapter.MenuAdapterFactory;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<ExitInterceptor> exitInterceptorProvider;

  private final Provider<MenuAdapterFactory> menuAdapterFactoryProvider;

  public MainActivity_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ExitInterceptor> exitInterceptorProvider,
      Provider<MenuAdapterFactory> menuAdapterFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.exitInterceptorProvider = exitInterceptorProvider;
    this.menuAdapterFactoryProvider = menuAdapterFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<ExitInterceptor> exitInterceptorProvider,
      Provider<MenuAdapterFactory> menuAdapterFactoryProvider) {
    return new MainActivity_MembersInjector(toasterProvider, snackbarHelperProvider, exitInterceptorProvider, menuAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The two members declared for the base activity are set through that injector's static
    // helpers, so this class never touches those fields itself.
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectExitInterceptor(instance, exitInterceptorProvider.get());
    injectMenuAdapterFactory(instance, menuAdapterFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectExitInterceptor(MainActivity instance, ExitInterceptor exitInterceptor) {
    instance.exitInterceptor = exitInterceptor;
  }

  public static void injectMenuAdapterFactory(MainActivity instance,
      MenuAdapterFactory menuAdapterFactory) {
    instance.menuAdapterFactory = menuAdapterFactory;
  }
}
