/*
 * Defines the closed set of commands that the route details screen's logic hands to its view, each
 * a ViewCommand whose fields hold all the data the view needs to act. Because the class is sealed,
 * a when over these commands can be exhaustive without an else branch.
 */
package pl.evbevan.feature.routes.details.parent.interaction

import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.utils.DrawableLoader
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs
import pl.evbevan.feature.routes.details.description.model.RouteDetailsDescriptionPageArgs
import pl.evbevan.feature.routes.details.map.model.RouteDetailsMapPageArgs

sealed class RouteDetailsCommand : ViewCommand {
    data class SetLoading(val isLoading: Boolean) : RouteDetailsCommand()
    object NavigateBack : RouteDetailsCommand()
    /**
     * Carries the arguments for the description, place list and map pages together, so one command
     * sets up all three.
     */
    data class SetupPagesAdapter(val descriptionArgs: RouteDetailsDescriptionPageArgs, val listPageArgs: PlaceListPageArgs, val mapPageArgs : RouteDetailsMapPageArgs) : RouteDetailsCommand()
    data class LoadCategoriesImages(val categories: List<DrawableLoader.InitialData>) : RouteDetailsCommand()
    data class RenderError(val viewMessage: Int) : RouteDetailsCommand()
    data class SwipeToPage(val pageIndex: Int) : RouteDetailsCommand()
    data class ShowSnackBar(val message: RString) : RouteDetailsCommand()
    data class ShowErrorSnackBar(val message: RString) : RouteDetailsCommand()
    /**
     * Objects like this carry no data, so each emission of the command is the same single
     * instance.
     */
    object AskForPermission : RouteDetailsCommand()
    object FetchLocation : RouteDetailsCommand()
    data class SetButtonSwitchBackgroundColor(val color: Int) : RouteDetailsCommand()
    data class ChangePage(val index: Int) : RouteDetailsCommand()
}
