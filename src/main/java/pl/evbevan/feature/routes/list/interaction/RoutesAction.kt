/*
 * Defines the only user action the routes list sends: a tapped route.
 */
package pl.evbevan.feature.routes.list.interaction

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.route.Route

sealed class RoutesAction : ViewAction {

    data class OnRouteClicked(val route: Route) : RoutesAction()
}
