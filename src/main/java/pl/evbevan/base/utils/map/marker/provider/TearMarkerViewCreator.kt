/*
 * Builds default and selected marker views from the PartialMapMarkerTear layout. Each call
 * inflates a new binding, tints the icon white and sets the border size from dimension resources.
 * The two states differ only in those dimensions. The background is tinted only when a colour is
 * given.
 */
package pl.evbevan.base.utils.map.marker.provider

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.extension.getColor
import pl.evbevan.base.extension.setViewSize
import pl.evbevan.base.utils.map.marker.creator.MarkerViewCreator
import pl.evbevan.databinding.PartialMapMarkerTearBinding

class TearMarkerViewCreator @Inject constructor(
    private val layoutInflater: LayoutInflater,
) : MarkerViewCreator() {

    /**
     * A new layout is inflated for every call, so the returned views never share children.
     */
    override fun getDefaultMarkerView(icon: Drawable, backgroundColor: Int?): View = inflateLayout().apply {
        setIcon(icon)
        setMarkerBorder(R.dimen.tear_default_marker_width, R.dimen.tear_default_marker_height)
        setMarkerBackgroundColor(backgroundColor)
    }.root

    override fun getSelectedMarkerView(icon: Drawable, backgroundColor: Int?): View = inflateLayout().apply {
        setIcon(icon)
        setMarkerBorder(R.dimen.tear_selected_marker_width, R.dimen.tear_selected_marker_height)
        setMarkerBackgroundColor(backgroundColor)
    }.root

    private fun PartialMapMarkerTearBinding.setIcon(icon: Drawable) = markerIcon.apply {
        setImageDrawable(icon)
        // The icon is always tinted white, whatever the background colour.
        setColorFilter(getColor(R.color.white))
    }

    private fun PartialMapMarkerTearBinding.setMarkerBorder(@DimenRes dimenWidth: Int, @DimenRes dimenHeight: Int) = markerBackgroundBorder.setViewSize(dimenWidth, dimenHeight)

    /**
     * With a null colour, the background keeps whatever tint the layout defines.
     */
    private fun PartialMapMarkerTearBinding.setMarkerBackgroundColor(@ColorInt backgroundColor: Int?) = backgroundColor?.let {
        markerBackground.setColorFilter(backgroundColor)
    }

    /**
     * Inflated without a parent view.
     */
    private fun inflateLayout(): PartialMapMarkerTearBinding = PartialMapMarkerTearBinding.inflate(layoutInflater)
}
