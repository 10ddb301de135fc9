/*
 * Pairs a field identifier with its error; null means the field passed.
 */
package pl.evbevan.base.form.validator

import pl.evbevan.base.ui.res.RString

data class FormValidation<E : Enum<*>>(
    val input: E,
    val error: RString?
)
