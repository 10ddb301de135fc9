package pl.evbevan.base.datasource.mapper.place

import javax.inject.Inject
import pl.evbevan.base.datasource.model.place.NetworkPlace
import pl.evbevan.base.ui.delegates.place.Place

class PlaceMapper @Inject constructor(private val poiCategoryMapper: PlaceCategoryMapper) {

    /**
     * The category goes through PlaceCategoryMapper, so it starts unselected. latitude and
     * longitude become lat and lng.
     */
    fun mapToUi(model: NetworkPlace) = Place(
        poiId = model.poiId,
        name = model.name,
        subtitle = model.subtitle,
        address = model.address,
        imageUrl = model.imageUrl,
        category = poiCategoryMapper.mapToUi(model.category),
        lat = model.latitude,
        lng = model.longitude,
        distance = model.distance
    )
}
