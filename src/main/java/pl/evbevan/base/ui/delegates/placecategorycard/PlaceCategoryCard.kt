/*
 * Immutable list item holding one place category's name, color, and icon and image URLs.
 */
package pl.evbevan.base.ui.delegates.placecategorycard

import pl.evbevan.base.ui.list.base.DelegateItem

data class PlaceCategoryCard(
    override val id: Long,
    val name: String,
    val color: Int,
    val iconUrl: String,
    val imageUrl: String,
) : DelegateItem
