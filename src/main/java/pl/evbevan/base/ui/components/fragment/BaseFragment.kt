/*
 * Base fragment that returns the root of a binding provided by the subclass as its view, remembers
 * the container it was inflated into, and points the injected snackbar helper at that root.
 * FragmentViewBindingDelegate passes that stored container to the binding factory, so subclasses
 * can declare binding through viewBinding and have it inflated lazily. Rx subscriptions collected
 * in compositeDisposable are disposed in onDestroy.
 */
package pl.evbevan.base.ui.components.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import pl.evbevan.base.flow.lifecycle.ViewLifecycleOwner
import pl.evbevan.base.ui.components.AlertDialogFactory
import pl.evbevan.base.ui.components.ContextAccessor
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper
import pl.evbevan.base.ui.info.toast.Toaster
import pl.evbevan.base.utils.permission.PermissionContext

abstract class BaseFragment : Fragment(), ViewLifecycleOwner, PermissionContext, ContextAccessor,
    AlertDialogFactory {

    /**
     * Set in onCreateView before binding is first read, so a delegate-backed binding inflates with
     * this parent.
     */
    var fragmentContainer: ViewGroup? = null

    abstract val binding: ViewBinding

    protected val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before the binding access on the next line, because the delegate reads this
        // field when it first inflates.
        fragmentContainer = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        snackbarHelper.setContainer(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * Returns true only when each listed permission is granted, and an empty array yields true.
     */
    override fun hasPermissions(permissions: Array<String>): Boolean =
        permissions.none { ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED }

    fun <T : ViewBinding> viewBinding(viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> T) =
        FragmentViewBindingDelegate(this, viewBindingFactory)
}
