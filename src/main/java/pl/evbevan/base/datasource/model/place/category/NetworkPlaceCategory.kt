/*
 * Immutable value holder for a place category's id, name, icon and image URLs, and colour string.
 */
package pl.evbevan.base.datasource.model.place.category

data class NetworkPlaceCategory(
        val categoryId: Long,
        val name: String,
        val iconUrl: String,
        val imageUrl: String,
        val color: String
)
