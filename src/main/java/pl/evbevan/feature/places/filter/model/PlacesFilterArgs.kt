/*
 * Parcelable filter input: the categories to offer, plus earlier selected filters or null.
 */
package pl.evbevan.feature.places.filter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory

@Parcelize
data class PlacesFilterArgs(
    val categories: List<PlaceCategory>,
    val selectedFilters: PlacesFilterResult?
) : Parcelable
