/*
 * All fields default to null, so any subset may be supplied.
 */
package pl.evbevan.base.datasource.model.place

data class PlaceDetailsBody(
    val placeId: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
