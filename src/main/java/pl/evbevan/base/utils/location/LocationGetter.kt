/*
 * Ties location requests to a LifecycleOwner, either stopping after the first fix or running until
 * the owner is destroyed. Each call adds an observer that removes all updates of this instance on
 * destroy, and the LiveData observation stops delivering states once the owner is gone.
 */
package pl.evbevan.base.utils.location

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocationGetter @Inject constructor(
    @ApplicationContext context: Context,
    locationManager: LocationManager,
) : BaseLocationGetter(context, locationManager) {

    /**
     * Updates stop after the first Success. With retryOnError false they also stop after the first
     * Error. With true they keep running after an Error, such as a timeout, until a Success
     * arrives. The callback receives every state, including the one that stopped updates.
     */
    fun getLocationOnce(
        owner: LifecycleOwner,
        retryOnError: Boolean = false,
        callback: (LocationFetchState) -> Unit,
    ) {
        // A new observer is added on each call, and it removes itself in onDestroy.
        owner.lifecycle.addObserver(removeListenerOnDestroyObserver())
        makeLocationRequest()
            .observe(owner) { state ->
                if (state is LocationFetchState.Success) {
                    removeLocationUpdates()
                }
                if (!retryOnError && state is LocationFetchState.Error) {
                    removeLocationUpdates()
                }

                callback(state)
            }
    }

    /**
     * Forwards every state unchanged and never stops updates itself, so they run until onDestroy
     * or an explicit removeLocationUpdates call.
     */
    fun getLocationContinuously(
        owner: LifecycleOwner,
        requestInterval: Long = LOCATION_REQUEST_INTERVAL,
        callback: (LocationFetchState) -> Unit,
    ) {
        owner.lifecycle.addObserver(removeListenerOnDestroyObserver())
        makeLocationRequest(requestInterval)
            .observe(owner) { state ->

                callback(state)
            }
    }

    private fun removeListenerOnDestroyObserver() = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // This also stops requests started for other owners on the same instance, because the
            // callbacks are shared.
            removeLocationUpdates()
            owner.lifecycle.removeObserver(this)
        }
    }
}
