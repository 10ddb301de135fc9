/*
 * Assembles TearMarkerMapPresenter objects from two collaborators, a TearMarkerViewCreator and a
 * LocationGetter, each drawn from its own injected provider. get() resolves the view creator first
 * and the location getter second, then hands both to newInstance(), which calls the presenter's
 * constructor in that order. create() builds a new factory on each call because it must capture
 * the providers it is given, unlike the no-dependency factories that share one instance.
 */
package pl.evbevan.base.utils.map.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.utils.location.LocationGetter;
import pl.evbevan.base.utils.map.marker.provider.TearMarkerViewCreator;

public final class TearMarkerMapPresenter_Factory implements Factory<TearMarkerMapPresenter> {
  private final Provider<TearMarkerViewCreator> tearMarkerViewCreatorProvider;

  private final Provider<LocationGetter> locationGetterProvider;

  public TearMarkerMapPresenter_Factory(
      Provider<TearMarkerViewCreator> tearMarkerViewCreatorProvider,
      Provider<LocationGetter> locationGetterProvider) {
    this.tearMarkerViewCreatorProvider = tearMarkerViewCreatorProvider;
    this.locationGetterProvider = locationGetterProvider;
  }

  @Override
  public TearMarkerMapPresenter get() {
    return newInstance(tearMarkerViewCreatorProvider.get(), locationGetterProvider.get());
  }

  public static TearMarkerMapPresenter_Factory create(
      Provider<TearMarkerViewCreator> tearMarkerViewCreatorProvider,
      Provider<LocationGetter> locationGetterProvider) {
    return new TearMarkerMapPresenter_Factory(tearMarkerViewCreatorProvider, locationGetterProvider);
  }

  public static TearMarkerMapPresenter newInstance(
      TearMarkerViewCreator tearMarkerViewCreator, LocationGetter locationGetter) {
    return new TearMarkerMapPresenter(tearMarkerViewCreator, locationGetter);
  }
}
