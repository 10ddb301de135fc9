/*
 * Maps a network place to a UI place, passing its category to the category mapper and copying the
 * remaining fields.
 */
package pl.evbevan.base.datasource.mapper.route

import javax.inject.Inject

import pl.evbevan.base.datasource.model.route.network.NetworkRoutePlace
import pl.evbevan.base.ui.delegates.place.Place

class RoutePlaceMapper @Inject constructor(
    private val categoryUiMapper: RoutePlaceCategoryUiMapper,
) {

    /**
     * The distance is narrowed with toInt(), since the UI place holds it as an Int.
     */
    fun mapToUi(model: NetworkRoutePlace): Place = model.run {
        Place(
            id = poiId,
            name = name,
            subtitle = subtitle,
            category = categoryUiMapper.mapToUi(category),
            imageUrl = image,
            address = address,
            latitude = latitude,
            longitude = longitude,
            distance = distance.toInt()
        )
    }
}
