/*
 * Category of a route place; as a plain class rather than a data class, it compares by identity.
 */
package pl.evbevan.base.datasource.model.route.network

class NetworkRoutePlaceCategory(
    val categoryId: Long,
    val name: String,
    val iconUrl: String,
    val imageUrl: String,
    val color: String
)
