/*
 * Groups one or more field values with the kind of event that produced them.
 */
package pl.evbevan.base.form.model

data class FormUpdate<E: Enum<E>>(val fields: List<FormFieldUpdate<E>>, val type: FormUpdateType)
