/*
 * User actions the places filter screen emits. The select-all, category and save actions carry the
 * list of displayed items, so whoever handles them can compute the new selection from a snapshot
 * of what is shown.
 */
package pl.evbevan.feature.places.filter

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.list.base.DelegateItem

sealed interface PlacesFilterAction : ViewAction {

    object OnScreenStarted : PlacesFilterAction

    class OnSelectAllClicked(
        val isChecked: Boolean,
        val items: List<DelegateItem>,
    ) : PlacesFilterAction

    class OnCategoryClicked(
        val category: PlaceCategory,
        val items: List<DelegateItem>
    ) : PlacesFilterAction

    object OnToolbarBackClicked : PlacesFilterAction

    /**
     * Unlike the other click actions, this is a data class, so two saves with equal lists compare
     * equal.
     */
    data class OnToolbarSaveClicked(
        val items: List<DelegateItem>
    ) : PlacesFilterAction

}
