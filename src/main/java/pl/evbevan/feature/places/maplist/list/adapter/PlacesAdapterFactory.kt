/*
 * Builds a list adapter whose only delegate, a PlaceDelegate, forwards each place click to the
 * caller's callback.
 */
package pl.evbevan.feature.places.maplist.list.adapter

import javax.inject.Inject
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.ui.delegates.place.PlaceDelegate
import pl.evbevan.base.ui.list.base.DelegatesListAdapter

class PlacesAdapterFactory @Inject constructor() {
    /**
     * Returns a new adapter on every call.
     */
    fun create(
        onPlaceClicked: (Place) -> Unit
    ): DelegatesListAdapter = DelegatesListAdapter(PlaceDelegate(onPlaceClicked))
}
