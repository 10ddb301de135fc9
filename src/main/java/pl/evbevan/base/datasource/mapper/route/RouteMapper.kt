/*
 * Reduces a network route to a UI Route, keeping only its id, image and name.
 */
package pl.evbevan.base.datasource.mapper.route

import javax.inject.Inject

import pl.evbevan.base.datasource.model.route.network.NetworkRoute
import pl.evbevan.base.ui.delegates.route.Route

class RouteMapper @Inject constructor() {

    fun mapToUi(model: NetworkRoute): Route = model.run {
        Route(id = routeId, imageUrl = image, name = name)
    }
}
