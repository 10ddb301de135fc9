/*
 * Commands the filter view model sends to the screen: leave it, show a new category list, set the
 * select-all header's checked state, or return the chosen filters.
 */
package pl.evbevan.feature.places.filter

import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.feature.places.filter.model.PlacesFilterResult

sealed interface PlacesFilterCommand : ViewCommand {
    object NavigateBack : PlacesFilterCommand

    data class SubmitCategories(val items: List<PlaceCategory>) : PlacesFilterCommand

    data class UpdateCategoriesHeader(val allChecked: Boolean) : PlacesFilterCommand

    data class SaveFiltersResult(val result: PlacesFilterResult) : PlacesFilterCommand
}
