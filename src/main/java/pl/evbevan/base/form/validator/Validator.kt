/*
 * Common contract: validate returns null when text passes, or an RString error otherwise.
 */
package pl.evbevan.base.form.validator

import pl.evbevan.base.ui.res.RString

interface Validator {

    fun validate(text: CharSequence): RString?

    companion object {
        const val MIN_LENGTH = 3
        const val MAX_LENGTH = 50
        const val PASSWORD_MIN_LENGTH = 8
    }
}
