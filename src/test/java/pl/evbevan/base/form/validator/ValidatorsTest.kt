/*
 * Checks each built-in validator at the edges of what it accepts, resolving its RString message
 * against the app context. It then drives FormManagerTest's SignUpValidator directly with
 * FormUpdate batches. The second test shows which error a field gets when it fails a check and
 * that field validations each publish a result. It also shows that a form check needs every field
 * to be valid and that a plain field update publishes nothing.
 */
package pl.evbevan.base.form.validator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.evbevan.base.form.FormManagerTest.Field
import pl.evbevan.base.form.FormManagerTest.SignUpValidator
import pl.evbevan.base.form.model.FormFieldUpdate
import pl.evbevan.base.form.model.FormUpdate
import pl.evbevan.base.form.model.FormUpdateType

@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Resolves the returned message to its text for comparison with the expected strings. Null
     * means the input passed.
     */
    private fun Validator.check(text: String) = validate(text)?.get(context)

    @Test
    fun eachValidatorPassesUpToItsBoundaryAndGivesItsErrorBeyond() {
        assertEquals("This field is required.", RequiredValidator.check(""))
        // A single space counts as filled, so this check does not trim the input.
        assertEquals(null, RequiredValidator.check(" "))

        // Empty input passes here and is left to RequiredValidator.
        assertEquals(null, EmailValidator.check(""))
        assertEquals(null, EmailValidator.check("anna@evbevan.pl"))
        assertEquals("Enter a valid email address.", EmailValidator.check("anna@evbevan"))

        // The default accepts 3 to 50 characters: 2 and 51 fail, 3 and 50 pass, and empty passes.
        val length = LengthValidator.default()
        assertEquals(null, length.check(""))
        assertEquals("Too short: enter at least 3 characters.", length.check("ab"))
        assertEquals(null, length.check("abc"))
        assertEquals(null, length.check("a".repeat(50)))
        assertEquals("Too long: enter at most 50 characters.", length.check("a".repeat(51)))

        // Only the nine-digit input passes. Eight and ten digits fail, and so does empty input.
        assertEquals("Enter a valid phone number.", PhoneValidator.check(""))
        assertEquals("Enter a valid phone number.", PhoneValidator.check("12345678"))
        assertEquals(null, PhoneValidator.check("123456789"))
        assertEquals("Enter a valid phone number.", PhoneValidator.check("1234567890"))

        val confirmation = PasswordConfirmationValidator("secret12")
        assertEquals(null, confirmation.check("secret12"))
        // The comparison is case-sensitive, and an empty confirmation fails.
        assertEquals("The passwords are different.", confirmation.check("Secret12"))
        assertEquals("The passwords are different.", confirmation.check(""))

        val cities = ContainedInCollectionValidator(listOf("Toruń", "Gdańsk"))
        // Membership is exact and case-sensitive, and empty input passes.
        assertEquals(null, cities.check(""))
        assertEquals(null, cities.check("Toruń"))
        assertEquals("Pick a value from the list.", cities.check("toruń"))
    }

    @Test
    fun firstFailingValidatorWinsExtraCheckRunsLastAndAFormMissingAFieldIsNotValid() {
        val validator = SignUpValidator(taken = "used@evbevan.pl")
        val results = mutableListOf<FormValidationResult<Field>>()
        validator.validations.observeForever { results += it }
        // Sends the given field values as one batch of the given type.
        fun check(type: FormUpdateType, vararg fields: Pair<Field, String>) {
            validator.submitFormUpdate(FormUpdate(fields.map { FormFieldUpdate(it.first, it.second) }, type))
        }
        // Pairs each field in the newest result with its resolved error text.
        fun errors() = results.last().validations.map { it.input to it.error?.get(context) }

        check(FormUpdateType.FIELD_VALIDATION, Field.EMAIL to "")
        assertEquals(listOf(Field.EMAIL to "This field is required."), errors())
        check(FormUpdateType.FIELD_VALIDATION, Field.EMAIL to "used@evbevan.pl")
        // Both standard validators accept the taken address, so the extra check's message is the
        // one that appears.
        assertEquals(listOf(Field.EMAIL to "Taken"), errors())

        // the confirmation is checked against the password sent in the same batch
        check(FormUpdateType.FORM_VALIDATION, Field.CONFIRMATION to "secret12", Field.PASSWORD to "secret12")
        assertEquals(listOf(Field.CONFIRMATION to null, Field.PASSWORD to null), errors())
        // Both fields passed, yet the form is not valid because EMAIL was not in the batch.
        assertFalse((results.last() as FormValidationResult.Form).areValid)

        check(FormUpdateType.FIELD_UPDATE, Field.PASSWORD to "short")
        // Still three results: two field validations and one form check. A field update changes
        // only the model, even for a password that is too short.
        assertEquals(3, results.size)
        assertEquals("short", validator.model.password)
    }
}
