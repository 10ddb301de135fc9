/*
 * Rejects empty text with the required-field error; pair it with validators that let empty input
 * pass.
 */
package pl.evbevan.base.form.validator

import pl.evbevan.R
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

object RequiredValidator : Validator {

    override fun validate(text: CharSequence): RString? =
        if (text.isEmpty())
            R.string.error_required_field.toRString()
        else null
}
