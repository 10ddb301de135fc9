package pl.evbevan.base.flow.lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * Screen that names the lifecycle its views are bound to: a fragment's view lifecycle (Fragment's
 * own getViewLifecycleOwner), or the activity itself.
 */
interface ViewLifecycleOwner {
    fun getViewLifecycleOwner(): LifecycleOwner
}
