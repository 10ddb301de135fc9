/*
 * Maps a network place category to a UI category, turning its color string into a color value
 * through ColorParser.
 */
package pl.evbevan.base.datasource.mapper.route

import javax.inject.Inject

import pl.evbevan.base.datasource.model.route.network.NetworkRoutePlaceCategory
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.utils.ColorParser

class RoutePlaceCategoryUiMapper @Inject constructor(private val colorParser: ColorParser) {

    fun mapToUi(model: NetworkRoutePlaceCategory): PlaceCategory = model.run {
        // Every mapped category starts unchecked, so any checked state must be set after mapping.
        PlaceCategory(
            id = categoryId,
            name = name,
            iconUrl = iconUrl,
            color = colorParser.parse(color),
            isChecked = false
        )
    }
}
