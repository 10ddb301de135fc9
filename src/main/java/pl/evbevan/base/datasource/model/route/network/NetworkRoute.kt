/*
 * One route summary with its id, a name and an image string.
 */
package pl.evbevan.base.datasource.model.route.network

data class NetworkRoute(
    val routeId: Long,
    val name: String,
    val image: String
)
