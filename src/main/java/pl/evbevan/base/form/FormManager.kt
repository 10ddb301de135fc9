/*
 * Connects a keyed set of Validatable inputs to one update callback and shows validation errors
 * back on those inputs. init must run first: it stores the inputs and callback, then adds a focus
 * listener to each field, an optional per-edit listener, and a listener that clears a field's
 * error as the user types. Focus loss pushes a FIELD_VALIDATION update, each edit can push
 * FIELD_UPDATE, and validate() pushes every field's text as one FORM_VALIDATION update. Results
 * come back through renderValidations, which sets the errors and, for a whole-form result, scrolls
 * to the first field with an error.
 */
package pl.evbevan.base.form

import android.view.View
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView

import pl.evbevan.base.form.model.FormFieldUpdate
import pl.evbevan.base.form.model.FormUpdate
import pl.evbevan.base.form.model.FormUpdateType
import pl.evbevan.base.form.validator.FormValidation
import pl.evbevan.base.form.validator.FormValidationResult

open class FormManager<E : Enum<E>> {
    /**
     * lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    protected lateinit var inputs: Map<E, Validatable>
    private var onFormUpdate: ((FormUpdate<E>) -> Unit)? = null

    /**
     * Starts empty; subclasses can add per-field callbacks, which run on every focus change before
     * any validation push.
     */
    protected var focusChangeMap: Map<E, ((Boolean) -> Unit)> = mutableMapOf()


    open fun init(inputs: Map<E, Validatable>, withFieldUpdates: Boolean = false, onUpdate: (FormUpdate<E>) -> Unit) {
        this.inputs = inputs
        this.onFormUpdate = onUpdate

        setupSingleFieldValidation()
        if (withFieldUpdates) {
            setupFieldUpdates()
        }
        clearOnTyping()
    }

    fun renderValidations(validations: List<FormValidation<E>>) {
        for (validation in validations) {
            // getValue throws NoSuchElementException if a validation names a field that was not
            // passed to init.
            inputs.getValue(validation.input).setError(validation.error)
        }
    }

    fun renderValidations(scrollView: ScrollView, result: FormValidationResult<E>) {
        renderValidations(result.validations)
        // The scroll is posted, so it runs later from the view's message queue, after the errors
        // above are set.
        getErrorInputYPosition(result)?.let { y ->
            scrollView.post { scrollView.smoothScrollTo(0, y) }
        }
    }

    fun renderValidations(scrollView: NestedScrollView, result: FormValidationResult<E>) {
        renderValidations(result.validations)
        getErrorInputYPosition(result)?.let { y ->
            scrollView.post { scrollView.smoothScrollTo(0, y) }
        }
    }

    // Position of the first input with an error, used to scroll it into view.
    private fun getErrorInputYPosition(result: FormValidationResult<E>): Int? =
        when (result) {
            is FormValidationResult.Single -> null
            is FormValidationResult.Form -> result.validations.firstOrNull { it.error != null }?.let { error ->
                inputs.getValue(error.input).top
            }
        }

    fun validate() {
        // Fields follow the map's iteration order.
        val update = inputs.map { FormFieldUpdate(it.key, it.value.getInputText()) }
        pushFormUpdate(FormUpdate(update, FormUpdateType.FORM_VALIDATION))
    }

    fun clear() {
        // Only the maps are reset. Listeners added in init stay attached to the views.
        inputs = mapOf()
        focusChangeMap = mutableMapOf()
    }

    internal fun pushFormUpdate(update: FormUpdate<E>) {
        // Does nothing if init has not set a callback.
        onFormUpdate?.invoke(update)
    }

    private fun setupSingleFieldValidation() {
        for ((key, input) in inputs) {
            val editText = input.requireEditText()
            // This is an assignment, so it replaces any focus listener already set on the edit
            // text.
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                focusChangeMap[key]?.let { it(hasFocus) }
                if (!hasFocus) {
                    val update = FormFieldUpdate(key, input.getInputText())
                    pushFormUpdate(FormUpdate(listOf(update), FormUpdateType.FIELD_VALIDATION))
                }
            }
        }
    }

    private fun setupFieldUpdates() {
        for ((key, input) in inputs) {
            input.addTextChangedListener(
                afterTextChanged = { editable ->
                    val update = FormFieldUpdate(key, editable?.toString() ?: "")
                    pushFormUpdate(FormUpdate(listOf(update), FormUpdateType.FIELD_UPDATE))
                }
            )
        }
    }

    private fun clearOnTyping() {
        for (input in inputs.values) {
            // Runs after every text change, so an error goes away as soon as the field is edited.
            input.addTextChangedListener(afterTextChanged = {
                input.clearError()
            })
        }
    }
}
