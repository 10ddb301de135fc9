package pl.evbevan.base.form

import android.text.Editable
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import pl.evbevan.base.ui.res.RString

/**
 * A form input that FormManager validates: reads its text, follows its edits and shows its error
 * on the EditText.
 */
class Validatable(private val editText: EditText) {

    /**
     * The input's top edge relative to its parent, which FormManager scrolls to.
     */
    val top: Int
        get() = editText.top

    fun requireEditText(): EditText = editText

    fun getInputText(): String = editText.text.toString()

    fun setError(error: RString?) {
        editText.error = error?.get(editText.context)
    }

    fun clearError() {
        editText.error = null
    }

    fun addTextChangedListener(afterTextChanged: (Editable?) -> Unit) {
        editText.doAfterTextChanged(afterTextChanged)
    }
}
