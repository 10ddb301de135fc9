/*
 * Exercises DateFormatter and the two clearable picker dialogs inside a Robolectric activity. The
 * dialog tests show a dialog, press its buttons through press, and collect each value the callback
 * hands back in a list. The order of presses therefore fixes the expected list, with null standing
 * for a clear.
 */
package pl.evbevan.base.utils.datetime

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import pl.evbevan.base.language.LanguageProvider
import pl.evbevan.base.utils.datetime.date.ClearableDatePickerDialog
import pl.evbevan.base.utils.datetime.time.ClearableTimePickerDialog

@RunWith(RobolectricTestRunner::class)
class DateTimeTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Clicks the given button of the shown AlertDialog, then idles the main looper so work the
     * click posts there runs before the next step.
     */
    private fun DialogInterface.press(button: Int) {
        (this as android.app.AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun formatterWritesPatternsAndTheLongResourcePatternInTheProvidersLocale() {
        val formatter = DateFormatter(LanguageProvider())
        val moment = LocalDateTime.of(2024, 3, 5, 14, 7)

        assertEquals("05.03.2024", formatter.format(moment, DateFormatter.DEFAULT_DATE_PATTERN))
        assertEquals("14:07", formatter.format(moment, DateFormatter.DEFAULT_TIME_PATTERN))
        // The long pattern is read from resources through the activity, and the output is Polish,
        // with the month as "marca", in the locale of the LanguageProvider passed in.
        assertEquals("5 marca 2024, 14:07", formatter.format(activity, moment, DateFormatter.LONG_DATE_TIME_PATTERN))
    }

    @Test
    fun datePickerHandsBackThePickedDateOrNullWhenCleared() {
        val picked = mutableListOf<LocalDate?>()
        val dialog = ClearableDatePickerDialog(activity, LocalDate.of(2024, 3, 5)) { picked += it }
        dialog.show()
        // DatePicker months are zero-based, so March shows as 2.
        assertEquals(listOf(2024, 2, 5), with(dialog.datePicker) { listOf(year, month, dayOfMonth) })

        // Month 11 is December, which the callback hands back as 2024-12-31.
        dialog.datePicker.updateDate(2024, 11, 31)
        dialog.press(DialogInterface.BUTTON_POSITIVE)
        // The dialog is shown again after the positive press so its neutral button, labelled
        // Clear, can be pressed; clearing hands back null.
        dialog.show()
        assertEquals("Clear", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text)
        dialog.press(DialogInterface.BUTTON_NEUTRAL)

        assertEquals(listOf(LocalDate.of(2024, 12, 31), null), picked)
    }

    @Test
    fun timePickerHandsBackThePickedTimeWithoutSecondsOrNullWhenCleared() {
        val picked = mutableListOf<LocalTime?>()
        // The start time has 30 seconds, and the first value handed back is 09:05, so seconds are
        // dropped.
        val dialog = ClearableTimePickerDialog(activity, LocalTime.of(9, 5, 30)) { picked += it }
        dialog.show()
        dialog.press(DialogInterface.BUTTON_POSITIVE)
        dialog.show()
        dialog.updateTime(23, 59)
        dialog.press(DialogInterface.BUTTON_POSITIVE)
        dialog.show()
        dialog.press(DialogInterface.BUTTON_NEUTRAL)

        assertEquals(listOf(LocalTime.of(9, 5), LocalTime.of(23, 59), null), picked)
    }
}
