/*
 * Fields are nullable but have no defaults, so each must be passed explicitly, even as null.
 */
package pl.evbevan.base.datasource.model.place

data class PlacesBody(
    val categoryIds: List<Long>?,
    val latitude: Double?,
    val longitude: Double?
)
