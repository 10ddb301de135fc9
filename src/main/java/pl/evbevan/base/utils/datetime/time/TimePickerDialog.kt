/*
 * Wraps the platform time picker in 24-hour view so its hour and minute come back to the listener
 * as one LocalTime.
 */
package pl.evbevan.base.utils.datetime.time

import android.content.Context
import org.threeten.bp.LocalTime

class TimePickerDialog(
    context: Context,
    time: LocalTime,
    listener: (LocalTime) -> Unit,
) : android.app.TimePickerDialog(
    context,
    { _, hour: Int, minute: Int ->
        val pickedTime = LocalTime.of(hour, minute)
        listener(pickedTime)
    },
    time.hour,
    time.minute,
    true
)
