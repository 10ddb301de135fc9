/*
 * Shows toasts from plain strings, string resource ids or RString values, all passed through one
 * private helper that resolves the text against the application context. The single lastToast
 * field is shared, so each new toast cancels the previous one before it is shown.
 */
package pl.evbevan.base.ui.info.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

class Toaster @Inject constructor(@ApplicationContext private val context: Context) {

    private var lastToast: Toast? = null

    fun makeShort(text: String) = makeToastImpl(text.toRString(), Toast.LENGTH_SHORT)

    fun makeLong(text: String) = makeToastImpl(text.toRString(), Toast.LENGTH_LONG)

    fun makeShort(@StringRes text: Int) = makeToastImpl(text.toRString(), Toast.LENGTH_SHORT)

    fun makeLong(@StringRes text: Int) = makeToastImpl(text.toRString(), Toast.LENGTH_LONG)

    fun makeShort(text: RString) = makeToastImpl(text, Toast.LENGTH_SHORT)

    fun makeLong(text: RString) = makeToastImpl(text, Toast.LENGTH_LONG)

    private fun makeToastImpl(text: RString, length: Int): Toast? {
        // Cancelling first stops rapid calls from queueing toasts one after another.
        lastToast?.cancel()
        lastToast = Toast.makeText(context, text.get(context), length)
        lastToast?.show()

        return lastToast
    }
}
