/*
 * Stored in a marker's tag: its id, position, icon and colours. A null selectedColor means
 * defaultColor is used when the marker is selected.
 */
package pl.evbevan.base.utils.map.marker.model

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

data class MarkerData(
    val id: Long,
    val icon: Drawable,
    val latitude: Double,
    val longitude: Double,
    @ColorInt val defaultColor: Int?,
    @ColorInt val selectedColor: Int? = null
)
