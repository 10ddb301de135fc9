/*
 * Extends MapPresenter to draw markers and an optional polyline from data stored before the map is
 * ready, and tracks the selected marker through a MarkerProvider. During onMapSetUp it installs a
 * marker click listener, fits the camera to all marker positions or falls back to the default
 * position, adds each marker keyed by its id, and then adds the polyline. A user click and
 * selectMarkerById both set markerProvider.selectedMarker and report the MarkerData through
 * onMarkerClicked. selectMarkerById also zooms to the marker.
 */
package pl.evbevan.base.utils.map.presenter.base

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import pl.evbevan.base.extension.getDp
import pl.evbevan.base.utils.location.LocationGetter
import pl.evbevan.base.utils.map.DEFAULT_MAP_POSITION
import pl.evbevan.base.utils.map.DEFAULT_ZOOM
import pl.evbevan.base.utils.map.USER_LOCATION_ZOOM
import pl.evbevan.base.utils.map.marker.creator.MarkerProvider
import pl.evbevan.base.utils.map.marker.creator.MarkerViewCreator
import pl.evbevan.base.utils.map.marker.model.MarkerData

/**
 * Markers and polyline are drawn only when the map is set up in onMapReady, so setupMarkers and
 * setupPolyline must be called before the map is ready.
 */
abstract class MarkerMapPresenter(
    private val markerProvider: MarkerProvider,
    locationGetter: LocationGetter
) : MapPresenter(locationGetter) {

    /**
     * Builds a new MarkerProvider around the given view creator.
     */
    constructor(markerViewCreator: MarkerViewCreator, locationGetter: LocationGetter) : this(
        MarkerProvider(markerViewCreator), locationGetter
    )

    var onMarkerClicked: ((MarkerData) -> Unit)? = null

    /**
     * Read only in onMapSetUp, so replacing it after the map is ready draws nothing new.
     */
    private var markersData: List<MarkerData> = emptyList()
    private var polylineOptions: PolylineOptions? = null
    /**
     * Maps marker id to drawn Marker; when two entries share an id, the later one replaces the
     * earlier in this map.
     */
    private val markers: LinkedHashMap<Long, Marker> = linkedMapOf()

    override fun onMapSetUp() {
        setupMarkers()
        if (markersData.isEmpty()) {
            // With no markers, the camera animates to the same default view that onMapReady has
            // just set.
            animateCamera(DEFAULT_MAP_POSITION, DEFAULT_ZOOM)
        } else {
            renderMarkers()
        }
        // The polyline is added whether or not there are markers.
        renderPolyline()
    }

    fun setupMarkers(data: List<MarkerData>) {
        markersData = data
    }

    fun setupPolyline(options: PolylineOptions) {
        polylineOptions = options
    }

    fun selectMarkerById(id: Long) {
        // An unknown id, or a call before markers are drawn, returns without doing anything.
        val marker = markers[id] ?: return
        markerProvider.selectedMarker = marker

        val markerData = markerProvider.getMarkerData(marker)
        onMarkerClicked?.invoke(markerData)

        // After reporting the selection, zooms to the marker at USER_LOCATION_ZOOM.
        animateCamera(markerData.latitude, markerData.longitude, USER_LOCATION_ZOOM)
    }

    fun clearSelectedMarker() {
        // Only the provider's selection is cleared; onMarkerClicked is not called.
        markerProvider.selectedMarker = null
    }

    private fun setupMarkers() {
        map?.setOnMarkerClickListener {
            markerProvider.selectedMarker = it
            onMarkerClicked?.invoke(markerProvider.getMarkerData(it))

            // Returning false lets the map keep its default marker click behavior.
            false
        }
    }

    private fun renderPolyline() {
        polylineOptions?.let {
            map?.addPolyline(it)
        }
    }

    private fun renderMarkers() {
        // The camera first animates to the bounds of all markers; then each marker gets a z-index
        // of size minus one minus its index, so with three markers the indices 0, 1 and 2 get 2, 1
        // and 0.
        map?.apply {
            getMarkersBounds()?.let {
                animateCamera(it)
            }

            // Earlier markers get a higher z-index so they are drawn on top
            markersData.forEachIndexed { index, markerData ->
                addMarker(createMarker(markerData, (markersData.size - 1).toFloat() - index))?.apply {
                    // The marker keeps the MarkerData it was made from as its tag.
                    tag = markerData
                    markers[markerData.id] = this
                }
            }
        }
    }

    private fun createMarker(markerData: MarkerData, zIndex: Float) =
        MarkerOptions()
            .position(LatLng(markerData.latitude, markerData.longitude))
            .icon(
                markerProvider.getDefaultMarker(
                    markerData.icon,
                    markerData.defaultColor
                )
            )
            .zIndex(zIndex)

    /**
     * Padding is 40 converted by getDp; the bounds cover every marker, and a single marker gives
     * bounds around one point.
     */
    private fun getMarkersBounds(padding: Int = getDp(40)): CameraUpdate? {
        if (markersData.isEmpty())
            return null

        val builder = LatLngBounds.Builder()
        for (m in markersData) {
            builder.include(LatLng(m.latitude, m.longitude))
        }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
    }
}
