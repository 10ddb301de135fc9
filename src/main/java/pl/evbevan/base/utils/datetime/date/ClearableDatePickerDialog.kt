/*
 * Wraps the platform date picker so the picked date reaches the listener as a LocalDate, and adds
 * a neutral Clear button that calls the same listener with null.
 */
package pl.evbevan.base.utils.datetime.date

import android.content.Context
import android.content.DialogInterface
import org.threeten.bp.LocalDate
import pl.evbevan.R

/**
 * The platform month is zero-based, so March goes in as 3 - 1 = 2 and comes back as 2 + 1 = 3.
 */
class ClearableDatePickerDialog(
    context: Context,
    date: LocalDate,
    listener: (LocalDate?) -> Unit,
) : android.app.DatePickerDialog(
    context,
    { _, year, month, dayOfMonth -> listener(LocalDate.of(year, month + 1, dayOfMonth)) },
    date.year,
    date.monthValue - 1,
    date.dayOfMonth,
) {

    init {
        setButton(
            DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.clear)
        ) { _, _ -> listener(null) }
    }
}
