/*
 * Holds the GoogleMap passed to onMapReady, applies fixed UI settings and a default camera, and
 * then runs the actions queued through doOnInit while the map was not yet ready. Until then map is
 * null and every camera helper quietly does nothing, so work that needs the map should go through
 * doOnInit. Subclasses draw in onMapSetUp, which runs before the queued actions.
 * animateCameraToUserLocation asks LocationGetter for one fix and moves the camera only when that
 * fix succeeds.
 */
package pl.evbevan.base.utils.map.presenter.base

import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

import pl.evbevan.base.utils.location.LocationFetchState
import pl.evbevan.base.utils.location.LocationGetter
import pl.evbevan.base.utils.map.DEFAULT_MAP_POSITION
import pl.evbevan.base.utils.map.DEFAULT_ZOOM
import pl.evbevan.base.utils.map.USER_LOCATION_ZOOM

abstract class MapPresenter constructor(private val locationGetter: LocationGetter) :
    OnMapReadyCallback {

    /**
     * Null until onMapReady; every use goes through a safe call.
     */
    var map: GoogleMap? = null

    /**
     * Read when a click happens, so it can be assigned before or after the map is ready.
     */
    var onMapClicked: (() -> Unit)? = null
    private var isInitialized: Boolean = false
    /**
     * Filled by doOnInit in call order and emptied once in onMapReady.
     */
    private val actionOnInit: MutableList<() -> Unit> = mutableListOf()

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        setupMap()
        moveCamera(DEFAULT_MAP_POSITION, DEFAULT_ZOOM)
        onMapSetUp()

        // The flag is set before the queue is drained, so an action that calls doOnInit runs at
        // once instead of adding to the list while it is being iterated.
        isInitialized = true
        actionOnInit.forEach { it.invoke() }
        // Clearing the queue keeps a later onMapReady from running the same actions again.
        actionOnInit.clear()
    }

    /**
     * Runs after the default view is set and before the queued actions, so they find what a
     * subclass draws here and their camera moves come last.
     */
    protected open fun onMapSetUp() = Unit

    /**
     * Runs the action now if the map is ready, otherwise queues it for onMapReady.
     */
    fun doOnInit(action: () -> Unit) {
        if (isInitialized) {
            action.invoke()
        } else {
            actionOnInit.add(action)
        }
    }

    fun animateCameraToUserLocation(
        owner: LifecycleOwner,
        callback: ((LocationFetchState) -> Unit)
    ) {
        // The caller gets every state, including Progress and Error, before the map reacts; only
        // Success changes the map.
        locationGetter.getLocationOnce(owner) { state ->
            callback(state)
            when (state) {
                is LocationFetchState.Progress -> return@getLocationOnce
                is LocationFetchState.Error -> return@getLocationOnce
                is LocationFetchState.Success -> {
                    // The location layer is turned on only after a successful fix.
                    map?.isMyLocationEnabled = true
                    animateCamera(
                        state.location.latitude,
                        state.location.longitude,
                        USER_LOCATION_ZOOM
                    )
                }
            }
        }
    }

    val center: LatLng?
        get() {
            // Centre of the visible region's bounds, or null when there is no map or projection.
            return map?.projection?.visibleRegion?.latLngBounds?.center
        }

    fun moveCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float = map?.cameraPosition?.zoom ?: DEFAULT_ZOOM
    ) {
        moveCamera(LatLng(latitude, longitude), zoom)
    }

    /**
     * The default zoom is read at call time: the current zoom, or DEFAULT_ZOOM when there is no map.
     */
    fun moveCamera(latLng: LatLng, zoom: Float = map?.cameraPosition?.zoom ?: DEFAULT_ZOOM) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), zoom))
    }

    fun animateCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float = map?.cameraPosition?.zoom ?: DEFAULT_ZOOM
    ) {
        animateCamera(LatLng(latitude, longitude), zoom)
    }

    fun animateCamera(latLng: LatLng, zoom: Float = map?.cameraPosition?.zoom ?: DEFAULT_ZOOM) {
        map?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), zoom
            )
        )
    }

    private fun setupMap() {
        map?.apply {
            uiSettings.apply {
                isMyLocationButtonEnabled = false
                isCompassEnabled = false
                isMapToolbarEnabled = false
            }

            setOnMapClickListener { onMapClicked?.invoke() }
        }
    }

    /**
     * Later doOnInit calls queue again until the next onMapReady; map and the queue are left as
     * they are.
     */
    fun onDestroy() {
        isInitialized = false
    }
}
