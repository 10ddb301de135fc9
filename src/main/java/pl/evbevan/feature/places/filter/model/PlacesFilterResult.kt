/*
 * Parcelable filter outcome holding the ids of the chosen categories.
 */
package pl.evbevan.feature.places.filter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlacesFilterResult(
    val categoryIds: List<Long>
) : Parcelable
