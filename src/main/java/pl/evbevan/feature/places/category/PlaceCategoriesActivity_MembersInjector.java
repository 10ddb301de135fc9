/*
 * Fills a PlaceCategoriesActivity's injectable fields from three Dagger providers. The toaster and
 * snackbar helper are set through the base activity's static injectors, and then the adapter
 * factory is assigned directly. Each provider is asked for one value per injectMembers call.
 */
package pl.evbevan.feature.places.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.activity.BaseActivity_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.feature.places.category.adapter.PlaceCategoriesAdapterFactory;

public final class PlaceCategoriesActivity_MembersInjector implements MembersInjector<PlaceCategoriesActivity> {
  /**
   * The providers are kept unresolved, so values are fetched when injectMembers runs and not when
   * this injector is built.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<PlaceCategoriesAdapterFactory> placeCategoriesAdapterFactoryProvider;

  public PlaceCategoriesActivity_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlaceCategoriesAdapterFactory> placeCategoriesAdapterFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.placeCategoriesAdapterFactoryProvider = placeCategoriesAdapterFactoryProvider;
  }

  public static MembersInjector<PlaceCategoriesActivity> create(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<PlaceCategoriesAdapterFactory> placeCategoriesAdapterFactoryProvider) {
    return new PlaceCategoriesActivity_MembersInjector(toasterProvider, snackbarHelperProvider, placeCategoriesAdapterFactoryProvider);
  }

  /**
   * Sets the two base-class members first and then this activity's own field, taking one value
   * from each provider.
   */
  @Override
  public void injectMembers(PlaceCategoriesActivity instance) {
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectPlaceCategoriesAdapterFactory(instance, placeCategoriesAdapterFactoryProvider.get());
  }

  /**
   * This is a static plain field write with no null check, usable when the caller already holds an
   * adapter factory, and passing null leaves the field null.
   */
  public static void injectPlaceCategoriesAdapterFactory(PlaceCategoriesActivity instance,
      PlaceCategoriesAdapterFactory placeCategoriesAdapterFactory) {
    instance.placeCategoriesAdapterFactory = placeCategoriesAdapterFactory;
  }
}
