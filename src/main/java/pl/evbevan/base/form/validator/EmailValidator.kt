/*
 * Accepts empty text or text that wholly matches Android's email address pattern, so trailing
 * characters fail; otherwise returns the wrong-email error.
 */
package pl.evbevan.base.form.validator

import android.util.Patterns
import pl.evbevan.R
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

object EmailValidator : Validator {

    override fun validate(text: CharSequence): RString? =
        if (text.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(text).matches())
            null
        else
            R.string.error_wrong_email.toRString()

}
