/*
 * Defines the only view action of the route description page: its screen starting.
 */
package pl.evbevan.feature.routes.details.description.interaction

import pl.evbevan.base.ui.components.interaction.ViewAction

sealed class RouteDescriptionPageAction : ViewAction {
    object OnScreenStarted : RouteDescriptionPageAction()
}
