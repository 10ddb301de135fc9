/*
 * User actions on the place categories screen: a click on the toolbar back icon or on one category
 * card.
 */
package pl.evbevan.feature.places.category

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.placecategorycard.PlaceCategoryCard

sealed interface PlaceCategoriesAction : ViewAction {
    object OnToolbarBackClicked : PlaceCategoriesAction
    class OnCategoryClicked(val category: PlaceCategoryCard) : PlaceCategoriesAction
}
