/*
 * Fills the toaster and snackbarHelper fields of a BaseActivity that already exists. injectMembers
 * takes one object from each Provider and passes it to the static setters. Those setters write the
 * fields directly, so the fields must be visible from this package. The static setters can also be
 * called on their own to set a single field.
 */
package pl.evbevan.base.ui.components.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public BaseActivity_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new BaseActivity_MembersInjector(toasterProvider, snackbarHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The toaster is set before the snackbar helper. Each call asks both providers again, so
    // whether two activities get the same objects depends on how those providers are scoped.
    injectToaster(instance, toasterProvider.get());
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectToaster(BaseActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectSnackbarHelper(BaseActivity instance, SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
