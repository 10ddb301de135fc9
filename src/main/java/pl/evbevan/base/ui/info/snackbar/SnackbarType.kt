/*
 * Color resources for each snackbar kind, with the background color first and the text color
 * second.
 */
package pl.evbevan.base.ui.info.snackbar

import androidx.annotation.ColorRes
import pl.evbevan.R

enum class SnackbarType(@ColorRes val backgroundColor: Int, @ColorRes val textColor: Int) {
    SUCCESS(R.color.tundora, R.color.white),
    ERROR(R.color.red, R.color.white)
}
