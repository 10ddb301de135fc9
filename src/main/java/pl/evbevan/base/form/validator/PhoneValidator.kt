/*
 * Accepts only text of exactly nine characters, so empty text fails too; the characters themselves
 * are not checked.
 */
package pl.evbevan.base.form.validator

import pl.evbevan.R
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

object PhoneValidator : Validator {
    private const val PHONE_NUMBER_LENGTH = 9

    override fun validate(text: CharSequence): RString? =
        if (text.length != PHONE_NUMBER_LENGTH)
            R.string.error_invalid_phone_number.toRString()
        else null
}
