/*
 * Parcelable mode of the places screen: either the default one, or opened for a category given by
 * id.
 */
package pl.evbevan.feature.places.maplist.parent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PlacesScreenMode : Parcelable {

    @Parcelize
    object Default : PlacesScreenMode

    @Parcelize
    data class FromCategory(val categoryId: Long) : PlacesScreenMode
}
