/*
 * True when no validation has an error; an empty list passes.
 */
package pl.evbevan.base.extension

import pl.evbevan.base.form.validator.FormValidation

inline fun <reified T : Enum<*>> List<FormValidation<T>>.areValid(): Boolean = all { it.error == null }
