/*
 * Extension functions let an Activity resolve colour, drawable, dimension, font and integer
 * resources with itself as the Context, hide the soft keyboard of a BaseActivity, and read intent
 * extras lazily. Missing drawables or fonts fail fast instead of returning null: the drawable
 * lookup throws through !!, and the font lookup throws through error.
 */
package pl.evbevan.base.extension

import android.app.Activity
import android.content.Context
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
import java.io.Serializable
import pl.evbevan.base.ui.components.activity.BaseActivity
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY

fun Activity.getColorFromRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Activity.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable = ContextCompat.getDrawable(this, drawableRes)!!

fun Activity.getDimen(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

fun Activity.getDimenPixel(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun Activity.getFont(@FontRes fontRes: Int): Typeface = ResourcesCompat.getFont(this, fontRes) ?: error("Font not found")

fun Activity.getInt(@IntegerRes intRes: Int): Int = resources.getInteger(intRes)

fun BaseActivity.hideSoftKeyboard() {
    // With no focused view, the binding root still supplies a token for the same window.
    val view = currentFocus ?: binding.root
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The extra is read and cast only on the first access to the delegate, so it can back a
 * class-level property that is read after the activity has its intent.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T: Serializable> Activity.serializableArgs(
    key: String = GENERIC_ARGS_KEY
) = lazy { intent.getSerializableExtra(key) as T }

/**
 * If no extra is stored under the key, this throws on first access.
 */
inline fun <reified T: Parcelable> Activity.parcelableArgs(
    key: String = GENERIC_ARGS_KEY
) = lazy { intent.getParcelableExtra<T>(key)!! }
