/*
 * Holds place data in one app-wide singleton, so every class that injects it shares and mutates
 * the same state.
 */
package pl.evbevan.feature.places.maplist.map.storage

import android.graphics.drawable.Drawable
import javax.inject.Inject
import javax.inject.Singleton
import pl.evbevan.base.ui.delegates.place.Place

@Singleton
class PlacesStorage @Inject constructor() {

    var places: List<Place>? = null
    var categoriesIcons: Map<Long, Drawable> = mapOf()
    var placeIdToShowOnMap: Long? = null
}
