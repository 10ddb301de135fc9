/*
 * Wraps the platform time picker so the picked time reaches the listener as a LocalTime, and adds
 * a neutral Clear button that reports null.
 */
package pl.evbevan.base.utils.datetime.time

import android.content.Context
import android.content.DialogInterface
import org.threeten.bp.LocalTime
import pl.evbevan.R

/**
 * The final true argument opens the picker in 24-hour view, matching the hour range LocalTime
 * expects.
 */
class ClearableTimePickerDialog(
    context: Context,
    time: LocalTime,
    listener: (LocalTime?) -> Unit,
) : android.app.TimePickerDialog(
    context,
    { _, hour, minute -> listener(LocalTime.of(hour, minute)) },
    time.hour,
    time.minute,
    true
) {

    init {
        setButton(
            DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.clear)
        ) { _, _ -> listener(null) }
    }
}
