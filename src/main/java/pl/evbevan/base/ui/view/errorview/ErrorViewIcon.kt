/*
 * Links each error kind to the drawable that ErrorView shows as its icon.
 */
package pl.evbevan.base.ui.view.errorview

import androidx.annotation.DrawableRes
import pl.evbevan.R

enum class ErrorViewIcon(@DrawableRes val iconRes: Int) {
    ERROR(R.drawable.ic_no_internet_connection),
    NO_DATA(R.drawable.ic_no_data),
}
