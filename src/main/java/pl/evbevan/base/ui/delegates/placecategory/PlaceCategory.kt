/*
 * Holds a list-item category with a name, icon URL and colour int; isChecked is a var, so it can
 * change.
 */
package pl.evbevan.base.ui.delegates.placecategory

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import pl.evbevan.base.ui.list.base.DelegateItem

@Parcelize
data class PlaceCategory(
    override val id: Long,
    val name: String,
    val iconUrl: String,
    @ColorInt val color: Int,
    var isChecked: Boolean
): DelegateItem, Parcelable
