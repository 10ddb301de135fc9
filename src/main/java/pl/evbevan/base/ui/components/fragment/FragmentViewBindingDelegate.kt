/*
 * Property delegate that inflates a fragment's view binding on first read and caches it until the
 * fragment's view lifecycle is destroyed. At construction it registers a fragment lifecycle
 * observer. In onCreate that observer watches viewLifecycleOwnerLiveData and adds, to each new
 * view lifecycle, an observer that clears the cache on destroy. As a result, the first read after
 * the view is recreated inflates a fresh binding.
 */
package pl.evbevan.base.ui.components.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: BaseFragment,
    val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
) : ReadOnlyProperty<BaseFragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Drop the cached binding whenever the fragment's view is destroyed.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
                    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: BaseFragment, property: KProperty<*>): T {
        // The local copy lets the nullable property be smart-cast.
        val binding = binding
        if (binding != null) {
            return binding
        }

        // Fragment.viewLifecycleOwner throws when the fragment currently has no view.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        return if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            // Inflates with the container stored by BaseFragment.onCreateView and attachToParent
            // false, leaving attachment of the root to the fragment manager.
            viewBindingFactory(thisRef.layoutInflater, thisRef.fragmentContainer, false).also {
                this.binding = it
            }
        } else {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
    }
}
