/*
 * Drives FormManager and an InputValidator together through EditTexts in a scrolling activity,
 * wired the way a screen and its view model would be. The manager's callback records each
 * FormUpdate and hands it to SignUpValidator, and the validator's validations LiveData fills
 * results. renderValidations then puts the errors onto the inputs, and for a whole-form result it
 * also scrolls to the first invalid input. The tests go through typing, leaving a field,
 * validating the form and rendering, in that order, checking errors and scroll positions after
 * each step.
 */
package pl.evbevan.base.form

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import java.time.Duration
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.evbevan.base.form.model.FormFieldUpdate
import pl.evbevan.base.form.model.FormUpdate
import pl.evbevan.base.form.model.FormUpdateType
import pl.evbevan.base.form.validator.EmailValidator
import pl.evbevan.base.form.validator.FormValidationResult
import pl.evbevan.base.form.validator.InputValidator
import pl.evbevan.base.form.validator.LengthValidator
import pl.evbevan.base.form.validator.PasswordConfirmationValidator
import pl.evbevan.base.form.validator.RequiredValidator
import pl.evbevan.base.form.validator.Validator
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

@RunWith(RobolectricTestRunner::class)
class FormManagerTest {

    enum class Field { EMAIL, PASSWORD, CONFIRMATION }

    data class SignUp(val email: String = "", val password: String = "", val confirmation: String = "")

    /** A sign-up form as a screen would write it: the confirmation is checked against the model's password. */
    class SignUpValidator(private val taken: String? = null) : InputValidator<Field, SignUp>() {
        override var model = SignUp()

        /**
         * Returns a copy of the model with only the updated field changed. The assertion on
         * validator.model in the first test shows this result becomes the new model.
         */
        override fun updateInputModel(field: FormFieldUpdate<Field>) = when (field.field) {
            Field.EMAIL -> model.copy(email = field.value)
            Field.PASSWORD -> model.copy(password = field.value)
            Field.CONFIRMATION -> model.copy(confirmation = field.value)
        }

        /**
         * CONFIRMATION gets no standard validators. Its only check is the comparison in
         * additionalFieldValidation.
         */
        override fun getValidatorsForFields(input: Field, model: SignUp): List<Validator>? = when (input) {
            Field.EMAIL -> listOf(RequiredValidator, EmailValidator)
            Field.PASSWORD -> listOf(RequiredValidator, LengthValidator(min = Validator.PASSWORD_MIN_LENGTH))
            Field.CONFIRMATION -> null
        }

        /**
         * An email equal to taken gets the Taken message, and the confirmation is compared with
         * the password. Every other case returns null here.
         */
        override fun additionalFieldValidation(input: Field, text: String): RString? = when {
            input == Field.EMAIL && text == taken -> "Taken".toRString()
            // model.password is read when this runs, so the comparison is right only if the
            // password was applied to the model first.
            input == Field.CONFIRMATION -> PasswordConfirmationValidator(model.password).validate(text)
            else -> null
        }

        /**
         * The full list of fields. ValidatorsTest shows that a form result missing EMAIL is not
         * valid even when it has no errors.
         */
        override fun getEnumValues() = Field.values()
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = FormManager<Field>()
    private val validator = SignUpValidator()
    private val updates = mutableListOf<FormUpdate<Field>>()
    private val results = mutableListOf<FormValidationResult<Field>>()
    /**
     * One EditText per field. associateWith keeps enum order, and form() adds the inputs in that
     * same order.
     */
    private val inputs = Field.values().associateWith { EditText(activity) }

    /** The three inputs one screen apart, in [scroll]; the form talks to the validator as a view model would. */
    private fun form(scroll: FrameLayout): FrameLayout {
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        inputs.values.forEach {
            column.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A 1500 px spacer after each input keeps the next input off screen, so scrolling to
            // an error clearly changes scrollY.
            column.addView(View(activity), ViewGroup.LayoutParams.MATCH_PARENT, 1500)
        }
        scroll.addView(column)
        activity.setContentView(scroll)
        // The looper is idled so the views are laid out before the manager starts watching them.
        shadowOf(Looper.getMainLooper()).idle()
        // With withFieldUpdates = true, typing reaches this callback as a FIELD_UPDATE. Each
        // update is recorded and then passed to the validator.
        manager.init(inputs.mapValues { Validatable(it.value) }, withFieldUpdates = true) {
            updates += it
            validator.submitFormUpdate(it)
        }
        // observeForever needs no lifecycle owner. results only receives what the validator
        // publishes.
        validator.validations.observeForever { results += it }
        return scroll
    }

    /** A second of display frames: a smooth scroll moves on each drawn frame. */
    private fun frames() {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Sixty 17 ms steps, each followed by a draw of the decor view.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            activity.window.decorView.draw(canvas)
        }
    }

    /**
     * Returns null when the input shows no error.
     */
    private fun error(field: Field) = inputs.getValue(field).error?.toString()

    private fun type(field: Field, text: String) = inputs.getValue(field).setText(text)

    @Test
    fun typingUpdatesTheModelLeavingAFieldValidatesItAndValidateChecksTheWholeForm() {
        val scroll = form(ScrollView(activity)) as ScrollView

        type(Field.EMAIL, "anna@")
        assertEquals(FormUpdate(listOf(FormFieldUpdate(Field.EMAIL, "anna@")), FormUpdateType.FIELD_UPDATE), updates.last())
        assertEquals("anna@", validator.model.email)
        // A field update changes the model but publishes no validation result.
        assertTrue(results.isEmpty())

        // Moving focus away from the email input is what gets it validated. The idle that follows
        // lets that result reach results.
        inputs.getValue(Field.EMAIL).requestFocus()
        inputs.getValue(Field.PASSWORD).requestFocus()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val single = results.last() as FormValidationResult.Single
        // The scroll position before rendering. A Single result must leave it unchanged even after
        // a second of frames.
        val focusedAt = scroll.scrollY
        manager.renderValidations(scroll, single)
        assertEquals("Enter a valid email address.", error(Field.EMAIL))
        frames()
        assertEquals(focusedAt, scroll.scrollY)

        type(Field.EMAIL, "anna@evbevan.pl")
        // Typing into the field clears the error it was showing.
        assertNull(error(Field.EMAIL))

        // validate() checks the whole form and yields a Form result, which is invalid while the
        // password is empty.
        manager.validate()
        val form = results.last() as FormValidationResult.Form
        assertFalse(form.areValid)
        manager.renderValidations(scroll, form)
        assertNull(error(Field.EMAIL))
        assertEquals("This field is required.", error(Field.PASSWORD))
        frames()
        // The Form result scrolls the view so that the first invalid input, the password, sits at
        // the top.
        assertEquals(inputs.getValue(Field.PASSWORD).top, scroll.scrollY)

        type(Field.PASSWORD, "secret12")
        assertNull(error(Field.PASSWORD))
        type(Field.CONFIRMATION, "secret12")
        manager.validate()
        // With every field filled and the confirmation matching, the form is valid.
        assertTrue((results.last() as FormValidationResult.Form).areValid)
    }

    @Test
    fun formResultScrollsANestedScrollViewToTheFirstErrorAndPlainRenderingOnlySetsErrors() {
        // The same flow in a NestedScrollView must also scroll to the first error.
        val scroll = form(NestedScrollView(activity)) as NestedScrollView
        type(Field.EMAIL, "anna@evbevan.pl")
        manager.validate()
        manager.renderValidations(scroll, results.last())
        frames()
        assertEquals("This field is required.", error(Field.PASSWORD))
        assertEquals(inputs.getValue(Field.PASSWORD).top, scroll.scrollY)

        type(Field.EMAIL, "anna@")
        inputs.getValue(Field.EMAIL).requestFocus()
        inputs.getValue(Field.CONFIRMATION).requestFocus()
        // The overload without a scroll view only sets errors. The email's error comes from the
        // newest result, and the password still shows its error from the earlier form render.
        manager.renderValidations(results.last().validations)
        assertEquals("Enter a valid email address.", error(Field.EMAIL))
        assertEquals("This field is required.", error(Field.PASSWORD))
    }
}
