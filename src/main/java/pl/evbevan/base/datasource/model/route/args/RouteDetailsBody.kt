/*
 * Request arguments naming a route and a position; every field defaults to null.
 */
package pl.evbevan.base.datasource.model.route.args

data class RouteDetailsBody(
    val routeId: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
