/*
 * Immutable holder for a point of interest's details, with its category nested as a
 * NetworkPlaceCategory.
 */
package pl.evbevan.base.datasource.model.place.details

import pl.evbevan.base.datasource.model.place.category.NetworkPlaceCategory

/**
 * Coordinates appear twice, as Double values and as preformatted degree strings; subtitle,
 * distance, contact fields and imageList are nullable.
 */
data class NetworkPlaceDetails(
        val poiId: Long,
        val name: String,
        val subtitle: String?,
        val category: NetworkPlaceCategory,
        val imageUrl: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val latitudeDeg: String,
        val longitudeDeg: String,
        val distance: Long?,
        val email: String?,
        val description: String,
        val phone: String?,
        val website: String?,
        val imageList: List<String>?
)
