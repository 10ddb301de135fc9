/*
 * Turns a network place category into a card model, parsing its colour string through the injected
 * ColorParser.
 */
package pl.evbevan.base.datasource.mapper.place

import javax.inject.Inject
import pl.evbevan.base.datasource.model.place.category.NetworkPlaceCategory
import pl.evbevan.base.ui.delegates.placecategorycard.PlaceCategoryCard
import pl.evbevan.base.utils.ColorParser

class PlaceCategoryCardMapper @Inject constructor(
    private val colorParser: ColorParser
) {

    /**
     * categoryId becomes id, while name and both URLs pass through unchanged.
     */
    fun map(model: NetworkPlaceCategory): PlaceCategoryCard {
        return PlaceCategoryCard(
            id = model.categoryId,
            name = model.name,
            color = colorParser.parse(model.color),
            iconUrl = model.iconUrl,
            imageUrl = model.imageUrl
        )
    }
}
