/*
 * Fills a FullScreenGalleryActivity's injected fields from three Providers kept since
 * construction. injectMembers sets the toaster and snackbar helper through
 * BaseActivity_MembersInjector's static setters first, then the gallery adapter through this
 * class's own static setter. The static create and inject methods let callers make an injector or
 * set one field without an instance.
 */
package pl.evbevan.feature.places.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.feature.places.gallery.adapter.FullScreenGalleryAdapter;

public final class FullScreenGalleryActivity_MembersInjector implements MembersInjector<FullScreenGalleryActivity> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<FullScreenGalleryAdapter> fullScreenGalleryAdapterProvider;

  public FullScreenGalleryActivity_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<FullScreenGalleryAdapter> fullScreenGalleryAdapterProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.fullScreenGalleryAdapterProvider = fullScreenGalleryAdapterProvider;
  }

  public static MembersInjector<FullScreenGalleryActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<FullScreenGalleryAdapter> fullScreenGalleryAdapterProvider) {
    return new FullScreenGalleryActivity_MembersInjector(toasterProvider, snackbarHelperProvider, fullScreenGalleryAdapterProvider);
  }

  /**
   * Each Provider's get runs once per call, so whether the activity receives a new or shared
   * Toaster, SnackbarHelper or adapter follows from how each Provider was bound.
   */
  @Override
  public void injectMembers(FullScreenGalleryActivity instance) {
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectFullScreenGalleryAdapter(instance, fullScreenGalleryAdapterProvider.get());
  }

  /**
   * Writes the activity's field directly, so the field must be reachable from this package; the
   * given adapter, null included, is stored unchanged.
   */
  public static void injectFullScreenGalleryAdapter(FullScreenGalleryActivity instance,
      FullScreenGalleryAdapter fullScreenGalleryAdapter) {
    instance.fullScreenGalleryAdapter = fullScreenGalleryAdapter;
  }
}
