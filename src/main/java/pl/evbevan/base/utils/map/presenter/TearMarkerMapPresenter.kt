/*
 * Supplies a MarkerMapPresenter through dependency injection, passing a TearMarkerViewCreator that
 * the secondary constructor wraps in a MarkerProvider; it adds no behavior of its own.
 */
package pl.evbevan.base.utils.map.presenter

import javax.inject.Inject

import pl.evbevan.base.utils.location.LocationGetter
import pl.evbevan.base.utils.map.marker.provider.TearMarkerViewCreator
import pl.evbevan.base.utils.map.presenter.base.MarkerMapPresenter

class TearMarkerMapPresenter @Inject constructor(
    tearMarkerViewCreator: TearMarkerViewCreator,
    locationGetter: LocationGetter
) : MarkerMapPresenter(tearMarkerViewCreator, locationGetter)
