/*
 * Wraps a Kotlin lambda as an Android clickable text span that runs it on tap and draws the link
 * text without an underline.
 */
package pl.evbevan.base.ui.spans

import android.text.TextPaint
import android.view.View

class ClickableSpan(private val onClick: () -> Unit) : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
