/*
 * These are the same resource and keyboard helpers as on Activity, reached from a ViewBinding by
 * resolving everything through its root view's context and resources, plus a margin update for the
 * root. Drawable and font lookups throw rather than return null, so callers always get non-null
 * types.
 */
package pl.evbevan.base.extension

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding

val ViewBinding.context: Context
    get() = this.root.context

fun ViewBinding.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(root.context, colorRes)
}

fun ViewBinding.getDrawable(@DrawableRes drawableRes: Int): Drawable {
    return ContextCompat.getDrawable(root.context, drawableRes)!!
}

fun ViewBinding.getString(@StringRes stringRes: Int): String {
    return root.context.getString(stringRes)
}

fun ViewBinding.getString(@StringRes stringRes: Int, vararg args: Any): String {
    return root.context.getString(stringRes, *args)
}

fun ViewBinding.getDimen(@DimenRes dimenRes: Int): Float {
    return root.resources.getDimension(dimenRes)
}

/**
 * The dimension is rounded to whole pixels, giving at least 1 for a non-zero size, unlike
 * getDimen, which returns the raw float.
 */
fun ViewBinding.getDimenPixel(@DimenRes dimenRes: Int): Int {
    return root.resources.getDimensionPixelSize(dimenRes)
}

fun ViewBinding.getFont(@FontRes fontRes: Int): Typeface =
    ResourcesCompat.getFont(root.context, fontRes) ?: error("Font not found")

fun ViewBinding.getInt(@IntegerRes intRes: Int): Int {
    return root.resources.getInteger(intRes)
}

fun ViewBinding.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable = ContextCompat.getDrawable(root.context, drawableRes)!!

fun ViewBinding.hideSoftKeyboard() {
    val inputMethodManager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This uses the root's window token directly, without the focused-view lookup of the
    // BaseActivity version.
    inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
}

// Margins that are not passed keep their current value (0 if the root has no margin params).
fun ViewBinding.updateMargin(
    start: Int = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
    top: Int = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    end: Int = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
    bottom: Int = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // For example, with margins 8, 4, 8, 4 and a call that passes only top = 16, the defaults read
    // the other three and setMargins receives 8, 16, 8, 4. updateLayoutParams casts the root's
    // params to MarginLayoutParams and sets them back, which requests a new layout.
    root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(start, top, end, bottom)
    }
}
