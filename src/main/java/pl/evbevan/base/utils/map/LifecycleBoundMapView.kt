/*
 * Passes the lifecycle events of the given owner on to a MapView, so the map starts, resumes,
 * pauses and stops together with its screen. The observer registers itself at construction, so
 * nothing else has to be called. On destroy, the presenter is shut down before the map view.
 */
package pl.evbevan.base.utils.map

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView
import pl.evbevan.base.utils.map.presenter.base.MapPresenter

class LifecycleBoundMapView(
    lifecycleOwner: LifecycleOwner,
    private val mapPresenter: MapPresenter,
    private val mapView: MapView
) : DefaultLifecycleObserver {

    init {
        // If the owner is already past CREATED, the lifecycle replays the missed start and resume
        // events to this observer right away.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        mapView.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        mapView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        mapView.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        mapView.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mapPresenter.onDestroy()
        mapView.onDestroy()
    }
}
