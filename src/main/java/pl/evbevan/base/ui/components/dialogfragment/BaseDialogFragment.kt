/*
 * Base dialog fragment that inflates a binding supplied by the subclass and points the injected
 * snackbar helper at its root. By default it keeps outside taps from cancelling the dialog. On
 * each resume it widens the window to full width with wrapped height, unless the subclass opts
 * out. Subclasses implement bindView and may override the two open flags. Rx subscriptions
 * collected in compositeDisposable are disposed, and the binding cleared, in onDestroy.
 */
package pl.evbevan.base.ui.components.dialogfragment

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import pl.evbevan.base.flow.lifecycle.ViewLifecycleOwner
import pl.evbevan.base.ui.components.AlertDialogFactory
import pl.evbevan.base.ui.components.ContextAccessor
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper
import pl.evbevan.base.ui.info.toast.Toaster
import pl.evbevan.base.utils.permission.PermissionContext

abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment(), ViewLifecycleOwner,
    PermissionContext, ContextAccessor, AlertDialogFactory {

    protected val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    protected var lifecycleAwareBinding: B? = null

    /**
     * Throws NullPointerException when read before onCreateView assigns the binding or after
     * onDestroy clears it.
     */
    protected val binding: B
        get() = lifecycleAwareBinding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The open hook is read while the dialog is being built, so a subclass override takes
            // effect before the dialog is shown.
            setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycleAwareBinding = bindView(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires snackbarHelper to be injected before the view is created, otherwise the
        // lateinit access throws.
        snackbarHelper.setContainer(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The window exists by onResume, and the resize is reapplied on every resume.
        if (hasMatchParentWidth()) {
            setWidthToMaxParent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable immediately disposes anything added later, so
        // subscriptions added after this point never run.
        compositeDisposable.dispose()
        lifecycleAwareBinding = null
    }

    /**
     * Returns true only when each listed permission is granted, and an empty array yields true.
     */
    override fun hasPermissions(permissions: Array<String>): Boolean =
        permissions.none { ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED }

    abstract fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): B

    open fun hasMatchParentWidth(): Boolean = true

    open fun isCanceledOnTouchOutside(): Boolean = false

    private fun setWidthToMaxParent() {
        dialog?.window?.let {
            // The modified attributes are assigned back so the window applies the new layout
            // params.
            it.attributes = it.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
