/*
 * Checks that confirmation text equals the password captured at construction; empty text passes
 * only if that password is empty too.
 */
package pl.evbevan.base.form.validator

import pl.evbevan.R
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

class PasswordConfirmationValidator(private val password: String) : Validator {

    override fun validate(text: CharSequence): RString? =
        if (text != password)
            R.string.error_passwords_are_different.toRString()
        else null
}
