package pl.evbevan.base.ui.components

import android.app.AlertDialog
import pl.evbevan.R
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

@Suppress("unused", "MemberVisibilityCanBePrivate")
interface AlertDialogFactory: ContextAccessor {
    /**
     * Every label is resolved through requireContext() at call time, so a context must already be
     * available. userDismiss goes to setCancelable, which covers the back button as well as taps
     * outside the dialog.
     */
    fun showDialog(
        title: RString?,
        message: RString?,
        positiveButtonLabel: RString,
        negativeButtonLabel: RString? = null,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        userDismiss: Boolean = true
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(title?.get(requireContext()))
            .setMessage(message?.get(requireContext()))
            .setPositiveButton(positiveButtonLabel.get(requireContext())) { _, _ ->
                positiveCallback?.invoke()
            }
            .apply {
                // The negative button is added only when a label is given. Without a label,
                // negativeCallback is never shown or run.
                negativeButtonLabel?.let {
                    setNegativeButton(negativeButtonLabel.get(requireContext())) { _, _ ->
                        negativeCallback?.invoke()
                    }
                }
            }
            .apply {
                // The dismiss listener fires on every dismissal, including after either button
                // press, not only on cancel.
                onDismiss?.let {
                    setOnDismissListener { onDismiss.invoke() }
                }
            }
            .setCancelable(userDismiss)
            .show()
    }

    /**
     * Shows simple Message Dialog
     *
     * @param title dialog's title
     * @param message dialog's message
     * @param callback dialog's callback, executed on positive button hit
     * @param userDismiss define if dialog will dismiss when user clicks outside of dialog
     * */
    fun showMessageDialog(
        title: RString?,
        message: RString?,
        callback: (() -> Unit)? = null,
        userDismiss: Boolean = true
    ) {
        // Only one button is shown. Dismissing without pressing it never runs callback.
        showDialog(
            title = title,
            message = message,
            positiveButtonLabel = R.string.message_dialog_positive_button.toRString(),
            negativeButtonLabel = null,
            positiveCallback = callback,
            negativeCallback = null,
            onDismiss = null,
            userDismiss = userDismiss
        )
    }

    /**
     * Shows simple Yes No Dialog
     *
     * @param title dialog's title
     * @param message dialog's message
     * @param positiveCallback dialog's callback, executed on positive button hit
     * @param negativeCallback dialog's callback, executed on negative button hit
     * @param userDismiss define if dialog will dismiss when user clicks outside of dialog
     * */
    fun showYesNoDialog(
        title: RString?,
        message: RString?,
        positiveCallback: () -> Unit,
        negativeCallback: (() -> Unit)? = null,
        userDismiss: Boolean = true
    ) {
        // Cancelling the dialog runs neither callback, because onDismiss is null.
        showDialog(
            title = title,
            message = message,
            positiveButtonLabel = R.string.dialog_button_yes.toRString(),
            negativeButtonLabel = R.string.dialog_button_no.toRString(),
            positiveCallback = positiveCallback,
            negativeCallback = negativeCallback,
            onDismiss = null,
            userDismiss = userDismiss
        )
    }
}
