/*
 * Fills the toaster and snackbarHelper fields of an existing BaseDialogFragment. injectMembers
 * takes one object from each Provider and hands it to the static setters, which assign the fields
 * directly. The type parameter B only carries the fragment's ViewBinding type along.
 */
package pl.evbevan.base.ui.components.dialogfragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;

public final class BaseDialogFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseDialogFragment<B>> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public BaseDialogFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseDialogFragment<B>> create(
      Provider<Toaster> toasterProvider, Provider<SnackbarHelper> snackbarHelperProvider) {
    // B is passed through so one injector class fits a BaseDialogFragment with any binding type.
    // The injection itself never touches the binding.
    return new BaseDialogFragment_MembersInjector<B>(toasterProvider, snackbarHelperProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<B> instance) {
    // Each call fetches new values from both providers and sets the toaster first, then the
    // snackbar helper.
    injectToaster(instance, toasterProvider.get());
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static <B extends ViewBinding> void injectToaster(BaseDialogFragment<B> instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  public static <B extends ViewBinding> void injectSnackbarHelper(BaseDialogFragment<B> instance,
      SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
