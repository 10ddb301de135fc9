/*
 * Full route data: description, places along it, path points in routeData, and a routeFile that
 * may be null.
 */
package pl.evbevan.base.datasource.model.route.network

data class NetworkRouteDetails(
    val routeId: Long,
    val name: String,
    val description: String,
    val places: List<NetworkRoutePlace>,
    val routeData: List<NetworkRoutePoint>,
    val routeFile: String?,
    val image: String
)
