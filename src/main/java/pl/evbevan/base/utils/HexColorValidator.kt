package pl.evbevan.base.utils

import javax.inject.Inject

/**
 * Accepts #RRGGBB and #AARRGGBB, the forms Color.parseColor reads; the leading # is optional.
 */
class HexColorValidator @Inject constructor() {

    fun isValid(color: String): Boolean = HEX_COLOR.matches(color)

    companion object {
        private val HEX_COLOR = Regex("^#?([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")
    }
}
