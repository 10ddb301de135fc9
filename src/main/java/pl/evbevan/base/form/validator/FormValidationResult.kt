/*
 * Distinguishes results of validating individual fields from validating the whole form.
 */
package pl.evbevan.base.form.validator

sealed class FormValidationResult<E : Enum<E>> {

    abstract val validations: List<FormValidation<E>>

    data class Single<E : Enum<E>>(
        override val validations: List<FormValidation<E>>
    ) : FormValidationResult<E>()

    /**
     * InputValidator sets areValid true only when all enum fields were checked and none has an
     * error.
     */
    data class Form<E : Enum<E>>(
        override val validations: List<FormValidation<E>>,
        val areValid: Boolean
    ) : FormValidationResult<E>()

}
