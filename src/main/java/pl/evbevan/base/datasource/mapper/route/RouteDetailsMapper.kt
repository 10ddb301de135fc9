/*
 * Converts a network route's details into the UI form, mapping each place through the place mapper
 * and each routeData point into a LatLng.
 */
package pl.evbevan.base.datasource.mapper.route

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import pl.evbevan.base.datasource.model.route.network.NetworkRouteDetails
import pl.evbevan.base.datasource.model.route.ui.RouteDescription
import pl.evbevan.base.datasource.model.route.ui.RouteDetails

class RouteDetailsMapper @Inject constructor(
    private val routePlaceMapper: RoutePlaceMapper,
) {

    /**
     * The description reuses routeId and name alongside image and description, so it repeats the
     * route's own id and title.
     */
    fun mapToUi(model: NetworkRouteDetails): RouteDetails =
        model.run {
            RouteDetails(
                routeId = routeId,
                name = name,
                description = RouteDescription(routeId, image, name, description),
                places = places.map { routePlaceMapper.mapToUi(it) },
                polylinePoints = routeData.map {
                    LatLng(it.latitude, it.longitude)
                }
            )
        }
}
