/*
 * Holds one field's key and its current text, as carried in form updates.
 */
package pl.evbevan.base.form.model

data class FormFieldUpdate<E: Enum<E>>(val field: E, val value: String)
