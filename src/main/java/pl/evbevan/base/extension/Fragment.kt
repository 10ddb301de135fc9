/*
 * Resource lookups and small helpers for a Fragment, each resolved through the fragment's context
 * or resources. The context-based helpers call requireContext, and the keyboard helper also calls
 * requireView, so they throw unless the fragment is attached and, for the keyboard, has a view.
 */
package pl.evbevan.base.extension

import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY

fun Fragment.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(requireContext(), colorRes)

/**
 * Throws a NullPointerException when no drawable comes back for the id.
 */
fun Fragment.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable = ContextCompat.getDrawable(requireContext(), drawableRes)!!

fun Fragment.getDimen(@DimenRes dimenRes: Int) = resources.getDimension(dimenRes)

fun Fragment.getDimenPixel(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

/**
 * A null from ResourcesCompat becomes an IllegalStateException.
 */
fun Fragment.getFont(@FontRes fontRes: Int): Typeface = ResourcesCompat.getFont(requireContext(), fontRes) ?: throw IllegalStateException("Font not found")

fun Fragment.getInt(@IntegerRes intRes: Int) = resources.getInteger(intRes)

fun Fragment.hideSoftKeyboard() {
    val inputMethodManager = requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
}

/**
 * The argument is read on first access, not when the property is declared, so it must be read
 * after arguments are set; a missing key throws.
 */
fun <T : Parcelable> Fragment.parcelableArgs(key: String = GENERIC_ARGS_KEY) = lazy {
    requireArguments().getParcelable<T>(key)!!
}
