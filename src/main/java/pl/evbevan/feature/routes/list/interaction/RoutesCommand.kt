/*
 * Commands the routes list screen renders: loading state, submitted items, two error views, a
 * snackbar and navigation to a route's details.
 */
package pl.evbevan.feature.routes.list.interaction

import androidx.annotation.StringRes
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.delegates.route.Route
import pl.evbevan.base.ui.res.RString
import pl.evbevan.feature.routes.details.parent.model.RouteDetailsArgs

sealed class RoutesCommand : ViewCommand {

    data class SetLoading(val isLoading: Boolean) : RoutesCommand()

    data class SubmitList(val items: List<Route>) : RoutesCommand()

    /**
     * The message is a string resource id, unlike ShowErrorSnackBar, which carries an RString.
     */
    data class RenderEmptyListError(@StringRes val message: Int) : RoutesCommand()

    data class RenderError(@StringRes val viewMessage: Int) : RoutesCommand()

    data class ShowErrorSnackBar(val message: RString) : RoutesCommand()

    data class NavigateToRouteDetails(val args: RouteDetailsArgs) : RoutesCommand()
}
