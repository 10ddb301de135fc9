/*
 * Kinds of update pushed by the form manager when fields change or are validated.
 */
package pl.evbevan.base.form.model

enum class FormUpdateType {
    FIELD_UPDATE, FIELD_VALIDATION, FORM_VALIDATION
}
