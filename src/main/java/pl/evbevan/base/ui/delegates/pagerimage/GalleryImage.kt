/*
 * Gallery list item holding a string id and an image URL; @Parcelize generates its Parcelable
 * implementation.
 */
package pl.evbevan.base.ui.delegates.pagerimage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.evbevan.base.ui.list.base.DelegateItem

@Parcelize
data class GalleryImage(
    override val id: String,
    val url: String
) : DelegateItem, Parcelable
