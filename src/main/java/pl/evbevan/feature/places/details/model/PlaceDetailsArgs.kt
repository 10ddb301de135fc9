/*
 * Parcelable arguments made of a place id and a screen mode, which can be passed through intents
 * or bundles.
 */
package pl.evbevan.feature.places.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.evbevan.feature.places.PlaceScreenMode

@Parcelize
data class PlaceDetailsArgs(
    val placeId: Long,
    val mode: PlaceScreenMode
) : Parcelable
