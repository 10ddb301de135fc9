/*
 * Route list item with an id from DelegateItem, an image URL and a display name.
 */
package pl.evbevan.base.ui.delegates.route

import pl.evbevan.base.ui.list.base.DelegateItem

data class Route(
    override val id: Long,
    val imageUrl: String,
    val name: String
) : DelegateItem
