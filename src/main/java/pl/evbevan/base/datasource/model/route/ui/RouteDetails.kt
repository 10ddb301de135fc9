package pl.evbevan.base.datasource.model.route.ui

import com.google.android.gms.maps.model.LatLng
import pl.evbevan.base.ui.delegates.place.Place

/**
 * A route with its description, its places in route order and the points of its polyline.
 */
data class RouteDetails(
    val routeId: Long,
    val name: String,
    val description: RouteDescription,
    val places: List<Place>,
    val polylinePoints: List<LatLng>
)
