/*
 * These mirror the ViewBinding helpers for a BaseAdapterDelegate.BindingViewHolder, resolving each
 * resource through the held binding's root view so that list item code can fetch colours, strings,
 * dimensions, fonts and integers and adjust the item's margins. The out projection lets one set of
 * functions serve holders of any binding type. Drawable and font lookups throw on a missing
 * resource instead of returning null.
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
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate

fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(binding.root.context, colorRes)
}

fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getDrawable(@DrawableRes drawableRes: Int): Drawable {
    return ContextCompat.getDrawable(binding.root.context, drawableRes)!!
}

fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getString(@StringRes stringRes: Int): String {
    return binding.root.context.getString(stringRes)
}

/**
 * The args are passed as format arguments, so their count and types must match the placeholders in
 * the string resource.
 */
fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getString(@StringRes stringRes: Int, vararg args: Any): String {
    return binding.root.context.getString(stringRes, *args)
}

fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getDimen(@DimenRes dimenRes: Int): Float {
    return binding.root.resources.getDimension(dimenRes)
}

fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getDimenPixel(@DimenRes dimenRes: Int): Int {
    return binding.root.resources.getDimensionPixelSize(dimenRes)
}

/**
 * ResourcesCompat.getFont can return null, and error turns that into an IllegalStateException with
 * the message Font not found.
 */
fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getFont(@FontRes fontRes: Int): Typeface =
        ResourcesCompat.getFont(binding.root.context, fontRes) ?: error("Font not found")

fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getInt(@IntegerRes intRes: Int): Int {
    return binding.root.resources.getInteger(intRes)
}

/**
 * This is the same lookup as getDrawable above, kept under the name that the Activity and
 * ViewBinding helpers use.
 */
fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable = ContextCompat.getDrawable(binding.root.context, drawableRes)!!

fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.hideSoftKeyboard() {
    val inputMethodManager = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
}

// Margins that are not passed keep their current value (0 if the root has no margin params).
fun BaseAdapterDelegate.BindingViewHolder<out ViewBinding>.updateMargin(
    start: Int = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
    top: Int = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    end: Int = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
    bottom: Int = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // For a root with margins 12, 0, 12, 6, calling updateMargin(bottom = 0) passes 12, 0, 12, 0
    // to setMargins. updateLayoutParams then assigns the changed params back to the root, which
    // requests a new layout.
    binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(start, top, end, bottom)
    }
}
