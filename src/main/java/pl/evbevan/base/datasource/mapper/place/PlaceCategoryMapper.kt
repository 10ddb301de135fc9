/*
 * Builds the selectable PlaceCategory UI model from a network category, with the colour parsed by
 * ColorParser.
 */
package pl.evbevan.base.datasource.mapper.place

import javax.inject.Inject
import pl.evbevan.base.datasource.model.place.category.NetworkPlaceCategory
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.utils.ColorParser

/**
 * PlaceMapper and PlaceDetailsMapper both use this mapper, so changes here alter the category in
 * both place models.
 */
class PlaceCategoryMapper @Inject constructor(
    private val colorParser: ColorParser
) {

    /**
     * Every mapped category starts with isChecked false, whatever the network model holds.
     */
    fun mapToUi(model: NetworkPlaceCategory) = PlaceCategory(
        id = model.categoryId,
        name = model.name,
        iconUrl = model.iconUrl,
        color = colorParser.parse(model.color),
        isChecked = false
    )
}
