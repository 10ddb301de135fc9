/*
 * Base activity that sets the content view from a subclass-supplied view binding, hands that root
 * to the snackbar helper, and routes back presses through the top fragment before the default
 * handling. It acts as its own context, lifecycle owner and permission checker for the dialog and
 * permission helpers. snackbarHelper must be injected before onCreate runs. Subscriptions added to
 * compositeDisposable are cleared on destroy.
 */
package pl.evbevan.base.ui.components.activity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import pl.evbevan.base.flow.lifecycle.ViewLifecycleOwner
import pl.evbevan.base.ui.components.AlertDialogFactory
import pl.evbevan.base.ui.components.ContextAccessor
import pl.evbevan.base.ui.components.FragmentInteractionListener
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper
import pl.evbevan.base.ui.info.toast.Toaster
import pl.evbevan.base.utils.permission.PermissionContext

abstract class BaseActivity : AppCompatActivity(), ViewLifecycleOwner, PermissionContext, ContextAccessor,
    AlertDialogFactory {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var toaster: Toaster

    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun getContext(): Context = this

    override fun requireContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so a lazy from viewBinding inflates the layout at
        // this point.
        setContentView(binding.root)
        snackbarHelper.setContainer(binding.root)
    }

    override fun onDestroy() {
        // clear disposes every held subscription but leaves the container usable for new ones.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        val currentFragment = currentFragment

        // Default back handling runs only if the top fragment does not veto it and
        // interceptBackPress returns false. For example, a listener returning false
        // short-circuits, so interceptBackPress is never asked.
        var shouldClose = true
        if (currentFragment is FragmentInteractionListener) {
            shouldClose = currentFragment.backPressed()
        }

        if (shouldClose && !interceptBackPress()) {
            super.onBackPressed()
        }
    }

    /**
     * An empty array yields true, since all holds vacuously.
     */
    override fun hasPermissions(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    protected val backStack: List<Fragment>
        get() = supportFragmentManager.fragments

    protected val currentFragment
        get() = backStack.lastOrNull()

    open fun interceptBackPress() = false

    fun <T : ViewBinding> viewBinding(bindingInflater: (LayoutInflater) -> T) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }

    abstract val binding: ViewBinding

}
