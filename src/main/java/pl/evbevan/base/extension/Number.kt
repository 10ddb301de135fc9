/*
 * Number padding, rounding, zero-to-null conversion and dp-to-pixel conversion.
 */
package pl.evbevan.base.extension

import android.content.res.Resources
import kotlin.math.round

fun Number.formatStartPad(length: Int = 2, character: Char = '0') = this.toString().padStart(length, character)

fun Number.formatEndPad(length: Int = 2, character: Char = '0') = this.toString().padEnd(length, character)

fun Number.roundToDecimals(decimals: Int): Double {
    var decimalMultiplier = 1.0

    repeat(decimals) {
        decimalMultiplier *= 10.0
    }

    // For example, 3.14159 with 2 decimals gives round(314.159) / 100 = 3.14; integer types skip
    // rounding and are only converted.
    return if (this is Double || this is Float) (round(this.toDouble() * decimalMultiplier) / decimalMultiplier) else this.toDouble()
}

fun Int.toNullIfZero() = if (this == 0) null else this

fun Long.toNullIfZero() = if (this == 0L) null else this

fun Float.toNullIfZero() = if (this == 0f) null else this

fun Double.toNullIfZero() = if (this == 0.0) null else this

/**
 * Adding 0.5 before truncating rounds positive values to the nearest pixel; at density 2.75, 10
 * gives 27.5 + 0.5 = 28.
 */
val Int.dp get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpOf")
fun getDp(value: Int) = value.dp

val Float.dp get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Double.dp get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
