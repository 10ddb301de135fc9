/*
 * Sets text on a TextView and hides the view when there is nothing to show.
 */
package pl.evbevan.base.extension

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import pl.evbevan.base.ui.res.RString

fun TextView.setTextOrHide(newText: String?) {
    // Blank strings count as missing, so the text is cleared and the view takes no layout space.
    if (newText.isNullOrBlank()) {
        text = null
        isGone = true
    } else {
        text = newText
        isVisible = true
    }
}

fun TextView.setTextOrHide(@StringRes textRes: Int?) = setTextOrHide(textRes?.let { getString(it) })

fun TextView.setTextOrHide(newText: RString?) = setTextOrHide(newText?.get(context))

fun TextView.setText(string: RString?) {
    setText(string?.get(context))
}
