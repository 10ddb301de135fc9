/*
 * Place record combining an identifier, category, image and address with latitude and longitude.
 */
package pl.evbevan.base.datasource.model.place

import pl.evbevan.base.datasource.model.place.category.NetworkPlaceCategory

data class NetworkPlace(
    val poiId: Long,
    val name: String,
    val subtitle: String?,
    val category: NetworkPlaceCategory,
    val imageUrl: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Int?
)
