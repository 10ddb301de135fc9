/*
 * Wraps the platform date picker to take and return LocalDate, shifting its zero-based month, so
 * April goes in as 3 and comes back as 4.
 */
package pl.evbevan.base.utils.datetime.date

import android.content.Context
import org.threeten.bp.LocalDate

class DatePickerDialog(
    context: Context,
    date: LocalDate,
    listener: (LocalDate) -> Unit,
) : android.app.DatePickerDialog(
    context,
    { _, year: Int, month: Int, dayOfMonth: Int ->
        val pickedDate = LocalDate.of(year, month + 1, dayOfMonth)
        listener(pickedDate)
    },
    date.year,
    date.monthValue - 1,
    date.dayOfMonth,
)
