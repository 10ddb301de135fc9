/*
 * Fills the toaster and snackbarHelper fields of an existing BaseFragment. injectMembers takes one
 * object from each Provider and passes it to the static setters, which assign the fields directly
 * and therefore need them visible from this package.
 */
package pl.evbevan.base.ui.components.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public BaseFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new BaseFragment_MembersInjector(toasterProvider, snackbarHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Both providers are asked again on every call, and the toaster is assigned before the
    // snackbar helper. Whether objects are shared between fragments is decided by the providers,
    // not here.
    injectToaster(instance, toasterProvider.get());
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectToaster(BaseFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectSnackbarHelper(BaseFragment instance, SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
