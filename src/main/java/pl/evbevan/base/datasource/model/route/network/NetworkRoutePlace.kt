/*
 * One point of interest on a route, with its category, coordinates and a distance value; subtitle,
 * phone, description, email and url may be null.
 */
package pl.evbevan.base.datasource.model.route.network

data class NetworkRoutePlace(
    val poiId: Long,
    val name: String,
    val subtitle: String?,
    val category: NetworkRoutePlaceCategory,
    val image: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val phone: String?,
    val description: String?,
    val distance: Double,
    val email: String?,
    val url: String?
)
