/*
 * Turns marker views built by a MarkerViewCreator into map icons and keeps track of the one
 * selected marker. Assigning selectedMarker first puts the previous marker back to its default
 * icon and its saved z-index. It then saves the new marker's z-index, raises it to 10000 so it
 * draws on top, and gives it the selected icon. The icon and colours come from the MarkerData
 * stored in each marker's tag. A marker whose tag is not MarkerData is left unchanged, but it is
 * still stored as the selection.
 */
package pl.evbevan.base.utils.map.marker.creator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import pl.evbevan.base.utils.map.marker.model.MarkerData

class MarkerProvider(
    private val markerViewCreator: MarkerViewCreator,
) {

    /**
     * Z-index the selected marker had before it was raised; it starts at 0 and is put back when
     * the selection moves on.
     */
    private var selectedMarkerDefaultZIndex: Float = 0f

    var selectedMarker: Marker? = null
        set(value) {
            // This runs before the field is assigned, so changeMarkers still reads the old marker
            // through selectedMarker. Selecting the same marker again restores it and then raises
            // it once more.
            changeMarkers(value)
            field = value
        }

    fun getDefaultMarker(
        icon: Drawable,
        @ColorInt backgroundColor: Int? = null
    ): BitmapDescriptor = getBitmapDescriptorFromView(markerViewCreator.getDefault(icon, backgroundColor))

    fun getSelectedMarker(
        icon: Drawable,
        @ColorInt backgroundColor: Int? = null
    ): BitmapDescriptor = getBitmapDescriptorFromView(markerViewCreator.getSelected(icon, backgroundColor))

    /**
     * Throws when the tag is missing or holds some other type.
     */
    fun getMarkerData(marker: Marker): MarkerData =
        getMarkerDataOrNull(marker) ?: throw IllegalStateException("Marker do not have tag")

    /**
     * Safe cast, so a wrong or null tag gives null instead of an exception.
     */
    fun getMarkerDataOrNull(marker: Marker): MarkerData? = marker.tag as? MarkerData

    // Restores the previously selected marker and highlights the new one
    private fun changeMarkers(newMarker: Marker?) {
        selectedMarker?.let { previousMarker ->
            val previousMarkerData = getMarkerDataOrNull(previousMarker)
            if (previousMarkerData != null) {
                previousMarker.zIndex = selectedMarkerDefaultZIndex
                previousMarker.setIcon(getDefaultMarker(previousMarkerData.icon, previousMarkerData.defaultColor))
            }
        }

        newMarker?.let { newMarker ->
            val newMarkerData = getMarkerDataOrNull(newMarker)
            if (newMarkerData != null) {
                selectedMarkerDefaultZIndex = newMarker.zIndex
                newMarker.zIndex = 10_000f
                newMarker.setIcon(
                    getSelectedMarker(
                        newMarkerData.icon,
                        newMarkerData.selectedColor ?: newMarkerData.defaultColor
                    )
                )
            }
        }
    }

    private fun getBitmapDescriptorFromView(view: View): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(createBitmapFromView(view))
    }

    private fun createBitmapFromView(markerView: View): Bitmap {
        // Takes the view's measured size. A view that has not been measured has zero width or
        // height, and createBitmap throws for that.
        val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        markerView.background?.draw(canvas)
        markerView.draw(canvas)
        return bitmap
    }
}
