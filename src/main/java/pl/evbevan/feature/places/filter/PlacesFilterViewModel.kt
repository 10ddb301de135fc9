/*
 * Turns each user action on the place category filter screen into commands for the view. On start,
 * it marks a category from the arguments as checked when its id is among the previously selected
 * ids. Later clicks rebuild the list from the items the view sends back, so the view's current
 * list holds the state and this class keeps none. Every list change is paired with a header update
 * saying whether all categories are checked. Saving collects the checked ids and then navigates
 * back.
 */
package pl.evbevan.feature.places.filter

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.base.extension.replace
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.list.base.DelegateItem
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.feature.places.filter.model.PlacesFilterArgs
import pl.evbevan.feature.places.filter.model.PlacesFilterResult

@HiltViewModel
class PlacesFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : InteractionViewModel<PlacesFilterCommand, PlacesFilterAction>() {

    // Screen arguments are read lazily from the saved state; missing arguments are a programming error.
    private val args: PlacesFilterArgs by lazy {
        savedStateHandle.get<PlacesFilterArgs>(GENERIC_ARGS_KEY)
            ?: throw IllegalStateException(
                "Can't find args of type: ${PlacesFilterArgs::class} with key: GENERIC_ARGS_KEY for given save state handle"
            )
    }

    /**
     * On save, the result command is emitted before NavigateBack. Only checked PlaceCategory items
     * add their id, and any other list items are skipped.
     */
    override fun mapAction(action: PlacesFilterAction) {
        when (action) {
            PlacesFilterAction.OnScreenStarted -> renderInitialCategories()
            PlacesFilterAction.OnToolbarBackClicked ->
                emitCommands(PlacesFilterCommand.NavigateBack)

            is PlacesFilterAction.OnToolbarSaveClicked -> emitCommands(
                PlacesFilterCommand.SaveFiltersResult(
                    result = PlacesFilterResult(categoryIds = action.items.mapNotNull { item ->
                        if (item is PlaceCategory && item.isChecked) item.id
                        else null
                    })
                ),
                PlacesFilterCommand.NavigateBack
            )

            is PlacesFilterAction.OnSelectAllClicked -> {
                // Inverts the flag carried by the action, so a header reported as checked clears
                // every category and one reported unchecked checks them all.
                val isAllSelected = !action.isChecked
                emitCommands(
                    PlacesFilterCommand.SubmitCategories(
                        items = checkOrUncheckAll(
                            check = isAllSelected,
                            adapterItems = action.items
                        )
                    ),
                    PlacesFilterCommand.UpdateCategoriesHeader(allChecked = isAllSelected)
                )
            }

            is PlacesFilterAction.OnCategoryClicked -> handleCategoryClick(
                category = action.category,
                items = action.items
            )
        }
    }

    /**
     * With no saved filters, nothing starts checked. all() is true on an empty list, so a screen
     * with no categories shows the header as checked.
     */
    private fun renderInitialCategories() {
        val selectedCategoryIds: List<Long> =
            args.selectedFilters?.categoryIds ?: listOf()
        val items = args.categories.map { category ->
            category.copyWithSelectionCheck(selectedCategoryIds)
        }
        emitCommands(
            PlacesFilterCommand.SubmitCategories(items = items),
            PlacesFilterCommand.UpdateCategoriesHeader(allChecked = items.all { item -> item.isChecked })
        )
    }

    /**
     * For example, id 3 with selected ids [1, 3] becomes checked, while id 2 becomes unchecked.
     */
    private fun PlaceCategory.copyWithSelectionCheck(
        selectedCategoryIds: List<Long>
    ) = copy(isChecked = selectedCategoryIds.contains(id))

    private fun handleCategoryClick(category: PlaceCategory, items: List<DelegateItem>) {
        val newItems = checkOrUncheckItem(item = category, adapterItems = items)
        emitCommands(
            PlacesFilterCommand.SubmitCategories(items = newItems),
            PlacesFilterCommand.UpdateCategoriesHeader(
                allChecked = newItems.all { it.isChecked }
            )
        )
    }

    /**
     * Only PlaceCategory items pass the filter, so the returned list drops any other adapter
     * items. The clicked item is matched against that filtered list and swapped for a copy with
     * the opposite flag.
     */
    private fun checkOrUncheckItem(
        item: PlaceCategory,
        adapterItems: List<DelegateItem>
    ): List<PlaceCategory> = item.copy(isChecked = !item.isChecked).let { newItem ->
        adapterItems.filterIsInstance<PlaceCategory>()
            .replace(item, newItem)
    }

    /**
     * This also drops non-category items, and every remaining category gets the same flag.
     */
    private fun checkOrUncheckAll(
        check: Boolean,
        adapterItems: List<DelegateItem>
    ): List<PlaceCategory> = adapterItems.filterIsInstance<PlaceCategory>()
        .map { it.copy(isChecked = check) }
}
