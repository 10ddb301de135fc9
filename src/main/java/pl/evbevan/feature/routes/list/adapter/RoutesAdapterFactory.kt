/*
 * Builds the routes list adapter with a single route delegate that forwards each item click to the
 * given callback.
 */
package pl.evbevan.feature.routes.list.adapter

import javax.inject.Inject
import pl.evbevan.base.ui.delegates.route.Route
import pl.evbevan.base.ui.delegates.route.RouteDelegate
import pl.evbevan.base.ui.list.base.DelegatesListAdapter

class RoutesAdapterFactory @Inject constructor() {

    fun create(
        onRouteClicked: (Route) -> Unit
    ) = DelegatesListAdapter(
        RouteDelegate(onRouteClicked)
    )
}
