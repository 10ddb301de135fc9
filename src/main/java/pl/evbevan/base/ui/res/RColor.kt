/*
 * Holds a color as either a literal ARGB int or a color resource id. Both resolve to an ARGB int
 * through get, which uses the Context only in the resource case.
 */
package pl.evbevan.base.ui.res

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

sealed class RColor {
    abstract fun get(context: Context): Int

    companion object {
        fun plain(@ColorInt value: Int) =
            PlainRColor(value)

        fun res(@ColorRes value: Int) =
            ResRColor(value)
    }

    data class PlainRColor(
        @ColorInt val value: Int
    ) : RColor() {
        override fun get(context: Context): Int = value
    }

    data class ResRColor(
        @ColorRes val value: Int
    ) : RColor() {
        override fun get(context: Context): Int = ContextCompat.getColor(context, value)
    }
}

fun Int.toPlainRColor() = RColor.plain(this)

/**
 * Treats the receiver as a resource id, unlike toPlainRColor, though both extend Int.
 */
fun Int.toRColor() = RColor.res(this)
