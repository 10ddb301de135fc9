/*
 * Builds a list adapter that renders place category cards through one delegate and forwards each
 * card click to the caller's callback.
 */
package pl.evbevan.feature.places.category.adapter

import javax.inject.Inject

import pl.evbevan.base.ui.delegates.placecategorycard.PlaceCategoryCard
import pl.evbevan.base.ui.delegates.placecategorycard.PlaceCategoryCardDelegate
import pl.evbevan.base.ui.list.base.DelegatesListAdapter

class PlaceCategoriesAdapterFactory @Inject constructor() {
    fun create(onCategoryClicked: (PlaceCategoryCard) -> Unit) = DelegatesListAdapter(
        PlaceCategoryCardDelegate(onCategoryClicked),
    )
}
