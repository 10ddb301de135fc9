/*
 * Declares the one command the route description page receives: filling its UI with the given
 * RouteDescription.
 */
package pl.evbevan.feature.routes.details.description.interaction

import pl.evbevan.base.datasource.model.route.ui.RouteDescription
import pl.evbevan.base.ui.components.interaction.ViewCommand

sealed class RouteDescriptionPageCommand : ViewCommand {
    data class PopulateUi(val data: RouteDescription) : RouteDescriptionPageCommand()
}
