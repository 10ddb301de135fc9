/*
 * One latitude and longitude pair in a route's routeData path.
 */
package pl.evbevan.base.datasource.model.route.network

data class NetworkRoutePoint(
    val latitude: Double,
    val longitude: Double
)
