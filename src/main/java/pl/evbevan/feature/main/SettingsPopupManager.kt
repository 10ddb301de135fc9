/*
 * Shows a settings view in a popup window that drops down below the anchor view. The view and the
 * popup are built lazily on first use, from the anchor's context, and then reused for every later
 * show.
 */
package pl.evbevan.feature.main

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import pl.evbevan.base.ui.view.settings.SettingsView

class SettingsPopupManager(private val anchor: View) {

    private var isShowing: Boolean = false
    /**
     * The view is public so callers can reach it, and reading it does not create the popup.
     */
    val view: SettingsView by lazy { SettingsView(anchor.context) }

    private val popup: PopupWindow by lazy {
        createPopupWindow()
    }

    private fun createPopupWindow() = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT).apply {
        isOutsideTouchable = true
        setOnDismissListener {
            this@SettingsPopupManager.isShowing = false
        }
    }

    fun show() {
        popup.showAsDropDown(anchor)
    }
}
