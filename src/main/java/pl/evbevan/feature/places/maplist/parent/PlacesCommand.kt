/*
 * Sealed set of commands, each a ViewCommand, that carry plain values for the places screen to act
 * on; because the interface is sealed, a when over PlacesCommand can be exhaustive without an else
 * branch.
 */
package pl.evbevan.feature.places.maplist.parent

import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.utils.DrawableLoader
import pl.evbevan.feature.places.filter.model.PlacesFilterArgs
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs

sealed interface PlacesCommand : ViewCommand {

    data class SetLoading(val isLoading: Boolean) : PlacesCommand

    data class SetupPagesAdapter(val listPageArgs: PlaceListPageArgs) : PlacesCommand

    data class LoadCategoriesImages(val categoriesIcons: List<DrawableLoader.InitialData>) : PlacesCommand

    /**
     * The message here is a plain Int, while ShowErrorSnackBar carries an RString.
     */
    data class RenderError(val viewMessage: Int) : PlacesCommand

    data class ShowErrorSnackBar(val message: RString) : PlacesCommand

    /**
     * Singleton objects with no payload, so every use is the same instance.
     */
    object AskForPermission : PlacesCommand

    object FetchLocation : PlacesCommand

    data class ChangePage(val index: Int) : PlacesCommand

    data class SetToolbarRightCounter(val count: Int) : PlacesCommand

    data class SetToolbarFiltersIconVisibility(val isVisible: Boolean) : PlacesCommand

    data class NavigateToFilters(val args: PlacesFilterArgs) : PlacesCommand

}
