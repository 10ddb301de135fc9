/*
 * Builds a list adapter with a single place-category delegate, which routes each category click to
 * the callback given to create.
 */
package pl.evbevan.feature.places.filter.adapter

import javax.inject.Inject
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategoryDelegate
import pl.evbevan.base.ui.list.base.DelegatesListAdapter

class PlacesFilterAdapterFactory @Inject constructor() {

    fun create(onCategoryClicked: (PlaceCategory) -> Unit): DelegatesListAdapter {

        return DelegatesListAdapter(PlaceCategoryDelegate(onCategoryClicked))
    }
}
