package pl.evbevan.base.utils.map.marker.creator

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt

/**
 * Builds the views that MarkerProvider draws into marker bitmaps. The views it hands out are
 * measured and laid out at their wrap-content size.
 */
abstract class MarkerViewCreator {

    protected abstract fun getDefaultMarkerView(icon: Drawable, @ColorInt backgroundColor: Int?): View

    protected abstract fun getSelectedMarkerView(icon: Drawable, @ColorInt backgroundColor: Int?): View

    fun getDefault(icon: Drawable, @ColorInt backgroundColor: Int?): View =
        getDefaultMarkerView(icon, backgroundColor).measured()

    fun getSelected(icon: Drawable, @ColorInt backgroundColor: Int?): View =
        getSelectedMarkerView(icon, backgroundColor).measured()

    private fun View.measured(): View = apply {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(unspecified, unspecified)
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
