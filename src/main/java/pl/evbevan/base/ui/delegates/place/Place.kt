/*
 * Describes one place for a list row: its name, optional subtitle, category, image, address,
 * coordinates and a distance that may be null.
 */
package pl.evbevan.base.ui.delegates.place

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.list.base.DelegateItem

@Parcelize
data class Place(
    override val id: Long,
    val name: String,
    val subtitle: String?,
    val category: PlaceCategory,
    val imageUrl: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Int?,
): DelegateItem, Parcelable
