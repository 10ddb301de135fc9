/*
 * Requests repeated high-accuracy location updates from the fused location client and reports them
 * through a LiveData of LocationFetchState. Each request posts Progress, then starts a timeout
 * timer and registers a callback that posts Success or Error. Callbacks and timers from every
 * request are kept in shared collections, so one call to removeLocationUpdates stops all of them
 * at once. Subclasses decide when to make and stop requests.
 */
package pl.evbevan.base.utils.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import pl.evbevan.R
import pl.evbevan.base.ui.res.toRString

abstract class BaseLocationGetter(
    private val context: Context,
    private val locationManager: LocationManager,
) {

    /**
     * Created on first use, so the client is not built until a request is made.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Updated on each non-null result and kept after updates stop, so it can be read later.
     */
    var lastKnownLocation: Location? = null
        private set

    /**
     * Every callback registered by any request, kept so removeLocationUpdates can unregister them
     * all.
     */
    private val locationCallbacks: MutableList<LocationCallback> = ArrayList()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns a new LiveData for each call, so observers of one request never see states from
     * another.
     */
    fun makeLocationRequest(
        requestInterval: Long = LOCATION_REQUEST_INTERVAL,
    ): MutableLiveData<LocationFetchState> {
        val locationState = MutableLiveData<LocationFetchState>()
        // When location is off, only Error is posted and nothing is registered, so there is
        // nothing to remove later.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            locationState.postValue(LocationFetchState.Error(R.string.gps_disabled.toRString()))
            return locationState
        }
        locationState.postValue(LocationFetchState.Progress)
        // The timer is started before updates are requested, so the 15-second window begins while
        // Progress is still the pending state.
        observeTimeout(locationState)
        requestLocationUpdates(requestInterval, locationState)
        return locationState
    }

    private fun requestLocationUpdates(
        requestInterval: Long,
        locationState: MutableLiveData<LocationFetchState>,
    ) {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = requestInterval
        }
        val locationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) = Unit
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult != null) {
                    lastKnownLocation = locationResult.lastLocation
                    locationState.postValue(LocationFetchState.Success(locationResult.lastLocation))
                } else {
                    locationState.postValue(LocationFetchState.Error(R.string.cant_get_location.toRString()))
                }
            }
        }
        locationCallbacks.add(locationCallback)
        // Results are delivered on the looper of the thread that called makeLocationRequest.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper()
        )
    }

    // Reports an error if still waiting for a location when the timeout elapses.
    private fun observeTimeout(locationState: MutableLiveData<LocationFetchState>) {
        compositeDisposable += Completable.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .subscribe {
                // Progress is a singleton object, so this only matches while no Success or Error
                // has been set. Once a fix arrives, the timer ends with no effect.
                if (locationState.value == LocationFetchState.Progress) {
                    locationState.postValue(LocationFetchState.Error(R.string.cant_get_location.toRString()))
                }
            }
    }

    /**
     * Clears all requests made on this instance, not just the latest one.
     */
    fun removeLocationUpdates() {
        locationCallbacks.forEach { fusedLocationClient.removeLocationUpdates(it) }
        locationCallbacks.clear()
        // clear rather than dispose, so the disposable stays usable for later requests.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * In milliseconds, so updates arrive about every 10 seconds, while the timeout waits 15
         * seconds.
         */
        const val LOCATION_REQUEST_INTERVAL = 10000L
        private const val TIMEOUT_SECONDS = 15L
    }
}
