/*
 * Converts a network place into the UI Place model, copying text, location and distance fields as
 * they are.
 */
package pl.evbevan.base.datasource.mapper.place

import javax.inject.Inject
import pl.evbevan.base.datasource.model.place.NetworkPlace
import pl.evbevan.base.ui.delegates.place.Place

/**
 * Only poiId is renamed, to id. The image is the single imageUrl, not a gallery as in
 * PlaceDetailsMapper.
 */
class PlaceMapper @Inject constructor(private val poiCategoryMapper: PlaceCategoryMapper) {

    /**
     * The category goes through PlaceCategoryMapper, so it starts unselected.
     */
    fun mapToUi(model: NetworkPlace) = Place(
        id = model.poiId,
        name = model.name,
        subtitle = model.subtitle,
        address = model.address,
        imageUrl = model.imageUrl,
        category = poiCategoryMapper.mapToUi(model.category),
        latitude = model.latitude,
        longitude = model.longitude,
        distance = model.distance
    )
}
