/*
 * List item holding a string id and the URL of one image.
 */
package pl.evbevan.base.ui.delegates.fullscreenimage

import pl.evbevan.base.ui.list.base.DelegateItem

data class FullScreenImage(
    override val id: String,
    val url: String
) : DelegateItem
