package pl.evbevan.base.form.validator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.evbevan.base.form.model.FormFieldUpdate
import pl.evbevan.base.form.model.FormUpdate
import pl.evbevan.base.form.model.FormUpdateType
import pl.evbevan.base.ui.res.RString

/**
 * Base class for a generic validator utilizing form features
 *
 * @param [E] enum of all fields. This enums will act as fields identifiers.
 * @param [R] internal form model used for validation.
 */
abstract class InputValidator<E : Enum<E>, R> {
    /**
     * The form model container
     */
    abstract var model: R

    private val _validations = MutableLiveData<FormValidationResult<E>>()
    /**
     * Observe [validations] stream
     *
     * @return the result of the validations
     */
    val validations: LiveData<FormValidationResult<E>>
        get() = _validations

    /**
     * Submit an update, either a field update, a field validation or a form validation.
     *
     * If the update is a validation request, then the [FormValidationResult] will be
     * pushed to the [validations] stream.
     *
     * @see FormUpdate
     * @see FormValidationResult
     */
    fun submitFormUpdate(updates: FormUpdate<E>) {
        // Every field in the batch is written to the model before any check runs. That way,
        // validators built from the model see all values submitted together, such as a password
        // and its confirmation.
        updates.fields.forEach { update ->
            model = updateInputModel(update)
        }
        handleFormUpdate(updates)
    }

    private fun handleFormUpdate(updates: FormUpdate<E>) {
        when (updates.type) {
            FormUpdateType.FIELD_UPDATE -> {
                // internal model already updated
            }
            else -> {
                // Only the fields in this update are validated. Fields left out produce no entry.
                val validations = updates.fields
                    .map { update -> FormValidation(update.field, validateFormField(update)) }

                when (updates.type) {
                    FormUpdateType.FIELD_VALIDATION -> {
                        // LiveData.setValue must be called on the main thread.
                        _validations.value = FormValidationResult.Single(validations)
                    }
                    FormUpdateType.FORM_VALIDATION -> {
                        _validations.value = FormValidationResult.Form(
                            validations,
                            areValid = areFormValid(validations)
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Update the internal model based on the [FormFieldUpdate].
     *
     * @return updated form model
     */
    abstract fun updateInputModel(field: FormFieldUpdate<E>): R

    /**
     * Vend all validators for a certain form field.
     *
     * @see Validator
     */
    abstract fun getValidatorsForFields(input: E, model: R): List<Validator>?

    protected open fun additionalFieldValidation(input: E, text: String): RString? = null

    /**
     * Returns all of the enum values to validate
     */
    abstract fun getEnumValues(): Array<E>

    /**
     * Errors from getValidatorsForFields take precedence. additionalFieldValidation runs only when
     * those pass or none are given.
     */
    private fun validateFormField(
        update: FormFieldUpdate<E>
    ): RString? = getValidatorsResult(update.field, update.value)
        ?: additionalFieldValidation(update.field, update.value)

    /**
     * This reads the model property, not the field update. Every validator runs, and the error
     * from the first failing one in list order is reported. A null list means the field has no
     * rules.
     */
    private fun getValidatorsResult(identifier: E, value: String): RString? =
        getValidatorsForFields(identifier, model)
            ?.mapNotNull { it.validate(value) }
            ?.firstOrNull()

    /**
     * The form is valid only if every field was validated and all passed. For example, 4 enum
     * values with 3 validations give false even when all 3 have no error.
     */
    private fun areFormValid(validations: List<FormValidation<E>>): Boolean =
        getEnumValues().size == validations.size && validations.all { it.error == null }
}
