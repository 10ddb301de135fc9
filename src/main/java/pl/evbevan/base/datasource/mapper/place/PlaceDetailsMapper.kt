/*
 * Maps network place details to the UI model, with the category from PlaceCategoryMapper and a
 * gallery of images.
 */
package pl.evbevan.base.datasource.mapper.place

import java.util.UUID
import javax.inject.Inject
import pl.evbevan.base.datasource.model.place.details.NetworkPlaceDetails
import pl.evbevan.base.datasource.model.place.details.PlaceDetails
import pl.evbevan.base.ui.delegates.pagerimage.GalleryImage

class PlaceDetailsMapper @Inject constructor(private val categoryMapper: PlaceCategoryMapper) {

    /**
     * poiId becomes id and website becomes url. The images list puts imageUrl first, then
     * imageList, which adds nothing when it is null.
     */
    fun mapToUi(model: NetworkPlaceDetails) = PlaceDetails(
        id = model.poiId,
        name = model.name,
        subtitle = model.subtitle,
        category = categoryMapper.mapToUi(model.category),
        address = model.address,
        latitude = model.latitude,
        longitude = model.longitude,
        latitudeDeg = model.latitudeDeg,
        longitudeDeg = model.longitudeDeg,
        distance = model.distance,
        description = model.description,
        email = model.email,
        phone = model.phone,
        url = model.website,
        images = mapGalleryImages((listOf(model.imageUrl) + (model.imageList ?: emptyList()))),
    )

    /**
     * Each image gets a fresh random UUID, so ids change on every mapping even for the same URL.
     */
    private fun mapGalleryImages(imageUrls: List<String>) =
        imageUrls.map { GalleryImage(id = UUID.randomUUID().toString(), url = it) }
}
