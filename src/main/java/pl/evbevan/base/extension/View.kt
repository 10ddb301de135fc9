/*
 * View helpers that resolve colour, drawable, string and pixel-size resources through the view's
 * own context or resources, hide the soft keyboard for the view's window, and set the view's width
 * and height from dimension resources.
 */
package pl.evbevan.base.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

fun View.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * The !! throws a NullPointerException when ContextCompat finds no drawable for the id.
 */
fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable = ContextCompat.getDrawable(context, drawableRes)!!

fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)

/**
 * The size is rounded to whole pixels, and a non-zero dimension never comes out below 1 px.
 */
fun View.getDimenPixel(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun View.hideSoftKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so nothing is hidden while the view is not attached to a
    // window.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Sets the layout width and height from dimension resources; the view must have layout params.
 */
fun View.setViewSize(@DimenRes widthRes: Int, @DimenRes heightRes: Int) = updateLayoutParams {
    width = getDimenPixel(widthRes)
    height = getDimenPixel(heightRes)
}
