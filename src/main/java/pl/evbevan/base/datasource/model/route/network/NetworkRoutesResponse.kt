/*
 * Wraps the list of route summaries under a content field.
 */
package pl.evbevan.base.datasource.model.route.network

data class NetworkRoutesResponse(
    val content: List<NetworkRoute>
)
