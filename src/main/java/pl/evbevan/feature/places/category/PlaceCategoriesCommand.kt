/*
 * Defines the closed set of one-shot commands the place category view model sends to its screen:
 * going back or on to places, loading and error display, snackbar errors, and the category cards
 * to show.
 */
package pl.evbevan.feature.places.category

import androidx.annotation.StringRes
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.delegates.placecategorycard.PlaceCategoryCard
import pl.evbevan.base.ui.res.RString
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode

sealed interface PlaceCategoriesCommand: ViewCommand {

    data class NavigateToPlaces(val args: PlacesScreenMode) : PlaceCategoriesCommand

    // General
    data class SetLoading(val isLoading: Boolean) : PlaceCategoriesCommand
    data class RenderError(@StringRes val viewMessage: Int) : PlaceCategoriesCommand

    object NavigateBack : PlaceCategoriesCommand
    data class ShowErrorSnackBar(val message: RString) : PlaceCategoriesCommand
    data class SubmitCategories(val items: List<PlaceCategoryCard>) : PlaceCategoriesCommand
}
