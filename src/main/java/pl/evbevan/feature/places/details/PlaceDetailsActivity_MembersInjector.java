/*
 * Fills a PlaceDetailsActivity's injectable fields from four Dagger providers. injectMembers sets
 * the toaster and snackbar helper through the base activity's static injectors, and then sets the
 * location getter and the gallery adapter factory through this class's own static setters. Each
 * provider is asked for one value per call.
 */
package pl.evbevan.feature.places.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.base.utils.location.LocationGetter;
import pl.evbevan.feature.places.details.adapter.GalleryImagesAdapterFactory;

public final class PlaceDetailsActivity_MembersInjector implements MembersInjector<PlaceDetailsActivity> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<LocationGetter> locationGetterProvider;

  private final Provider<GalleryImagesAdapterFactory> galleryImagesAdapterFactoryProvider;

  /**
   * The constructor only stores the providers, and nothing is resolved until injectMembers runs.
   */
  public PlaceDetailsActivity_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider, Provider<LocationGetter> locationGetterProvider,
      Provider<GalleryImagesAdapterFactory> galleryImagesAdapterFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.locationGetterProvider = locationGetterProvider;
    this.galleryImagesAdapterFactoryProvider = galleryImagesAdapterFactoryProvider;
  }

  public static MembersInjector<PlaceDetailsActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider, Provider<LocationGetter> locationGetterProvider,
      Provider<GalleryImagesAdapterFactory> galleryImagesAdapterFactoryProvider) {
    return new PlaceDetailsActivity_MembersInjector(toasterProvider, snackbarHelperProvider, locationGetterProvider, galleryImagesAdapterFactoryProvider);
  }

  /**
   * The order is the base-class members first, then the location getter, then the gallery adapter
   * factory. Each value is taken from its provider at this moment, so a provider that yields new
   * objects gives each activity its own.
   */
  @Override
  public void injectMembers(PlaceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectLocationGetter(instance, locationGetterProvider.get());
    injectGalleryImagesAdapterFactory(instance, galleryImagesAdapterFactoryProvider.get());
  }

  /**
   * This is a plain field write with no null check, usable when the caller already holds a
   * LocationGetter.
   */
  public static void injectLocationGetter(PlaceDetailsActivity instance,
      LocationGetter locationGetter) {
    instance.locationGetter = locationGetter;
  }

  /**
   * This follows the same pattern as injectLocationGetter, for the gallery images adapter factory.
   */
  public static void injectGalleryImagesAdapterFactory(PlaceDetailsActivity instance,
      GalleryImagesAdapterFactory galleryImagesAdapterFactory) {
    instance.galleryImagesAdapterFactory = galleryImagesAdapterFactory;
  }
}
