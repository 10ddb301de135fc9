/*
 * Shows colored success or error snackbars inside a container view. setContainer must run before
 * any show call, because rootView is lateinit. Each show overload turns its input into an RString
 * and passes it to makeSnackbar, which resolves it with the container's context. Text equal to
 * what is already showing is skipped. A new snackbar replaces the previous one and stays in
 * lastSnackbar until its own dismissal clears it.
 */
package pl.evbevan.base.ui.info.snackbar

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.material.R
import javax.inject.Inject
import pl.evbevan.base.extension.getColor
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

class SnackbarHelper @Inject constructor() {
    private lateinit var rootView: View
    private var lastSnackbar: Snackbar? = null

    fun setContainer(view: View) {
        rootView = view
    }

    fun showError(text: RString) = makeSnackbar(text, SnackbarType.ERROR)

    fun showError(@StringRes errorRes: Int) = showError(toRString(errorRes))

    fun showError(error: String) = showError(error.toRString())

    fun showSuccess(text: RString) = makeSnackbar(text, SnackbarType.SUCCESS)

    fun showSuccess(@StringRes textRes: Int) = showSuccess(toRString(textRes))

    fun showSuccess(text: String) = showSuccess(text.toRString())

    private fun makeSnackbar(
        message: RString,
        type: SnackbarType
    ) {
        val text: String = message.get(rootView.context)

        // A null lastSnackbar means nothing is showing, so the duplicate check is skipped.
        if (lastSnackbar == null) {
            makeNewSnackbar(text, type)
        } else if (!isSnackbarDuplicate(text)) {
            makeNewSnackbar(text, type)
        }
    }

    private fun makeNewSnackbar(
        text: String,
        type: SnackbarType
    ) {
        // Only one snackbar is kept: the old one is dismissed and forgotten before the new one is
        // built.
        lastSnackbar?.dismiss()
        lastSnackbar = null

        val snackbar = Snackbar.make(rootView, prepareSnackbarText(text, type), Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(rootView.getColor(type.backgroundColor))

        val snackbarCallback = object : Snackbar.Callback() {

            override fun onShown(sb: Snackbar) {
            }

            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                // A snackbar that replaced this one stays the last.
                if (lastSnackbar == transientBottomBar) lastSnackbar = null
            }
        }

        snackbar.addCallback(snackbarCallback)
        lastSnackbar = snackbar
        snackbar.show()
    }

    private fun prepareSnackbarText(
        text: String,
        type: SnackbarType
    ): SpannedString {
        val ssb = SpannableStringBuilder()

        val colorSpan = ForegroundColorSpan(rootView.getColor(type.textColor))

        // spanStart is the builder's length before the append, zero here, so the color span covers
        // exactly the appended text.
        var spanStart: Int = ssb.length
        ssb.append(text)
        ssb.setSpan(colorSpan, spanStart, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(ssb)
    }

    /**
     * Only plain text is compared, so the same message with a different type still counts as a
     * duplicate and is not shown.
     */
    private fun isSnackbarDuplicate(text: String): Boolean =
        lastSnackbar?.getSnackbarText() == text

    /**
     * Reads the shown text from the snackbar's text view by its snackbar_text id; the !! throws if
     * the layout lacks that view.
     */
    private fun Snackbar.getSnackbarText(): String =
        view.findViewById<TextView>(R.id.snackbar_text)!!.text.toString()
}
