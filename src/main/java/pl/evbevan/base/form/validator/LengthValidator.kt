/*
 * Reports text shorter than min or longer than max, where each bound is optional; empty text
 * passes.
 */
package pl.evbevan.base.form.validator

import pl.evbevan.R
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

class LengthValidator(
    private val min: Int? = null,
    private val max: Int? = null
) : Validator {

    override fun validate(text: CharSequence): RString? {
        if (text.isEmpty()) {
            return null
        }
        // With the default bounds 3 and 50, "ab" gives the too-short error with argument 3, and 51
        // characters give too-long with 50.
        return if (min != null && text.length < min)
            R.string.error_field_too_short.toRString(min)
        else if (max != null && text.length > max)
            R.string.error_field_too_long.toRString(max)
        else
            null
    }

    companion object {
        fun default() = LengthValidator(Validator.MIN_LENGTH, Validator.MAX_LENGTH)
    }

}
