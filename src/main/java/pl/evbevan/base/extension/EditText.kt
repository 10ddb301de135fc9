/*
 * Moves the cursor to the text's end and sets text from a nullable RString.
 */
package pl.evbevan.base.extension

import android.widget.EditText
import pl.evbevan.base.ui.res.RString

fun EditText.setCursorToEnd() {
    this.setSelection(this.text.length)
}

fun EditText.setText(string: RString?) {
    this.setText(string?.get(context))
}
