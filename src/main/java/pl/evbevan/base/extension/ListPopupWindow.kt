/*
 * Shows the popup when hidden, dismisses it when showing.
 */
package pl.evbevan.base.extension

import androidx.appcompat.widget.ListPopupWindow

fun ListPopupWindow.toggle() {
    if (this.isShowing) this.dismiss()
    else this.show()
}
