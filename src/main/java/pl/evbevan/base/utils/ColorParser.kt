package pl.evbevan.base.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import javax.inject.Inject

/**
 * Turns a hex colour from the backend into a packed colour; text that is not a hex colour gives
 * [DEFAULT_COLOR].
 */
class ColorParser @Inject constructor(private val hexColorValidator: HexColorValidator) {

    @ColorInt
    fun parse(color: String): Int =
        if (hexColorValidator.isValid(color)) {
            Color.parseColor(if (color.startsWith("#")) color else "#$color")
        } else {
            DEFAULT_COLOR
        }

    companion object {
        @ColorInt
        const val DEFAULT_COLOR = Color.GRAY
    }
}
