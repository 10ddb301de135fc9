/*
 * Lists the actions the parent places screen can send as a closed set, so a when over them can be
 * exhaustive. Lifecycle, permission and toolbar events carry no data; location, icon and filter
 * events carry a payload, and the filter result may be null.
 */
package pl.evbevan.feature.places.maplist.parent

import android.graphics.drawable.Drawable
import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.utils.location.LocationFetchState
import pl.evbevan.feature.places.filter.model.PlacesFilterResult

sealed interface PlacesAction : ViewAction {
    object OnScreenStarted : PlacesAction
    object OnScreenResumed : PlacesAction
    object OnPermissionGranted : PlacesAction
    object OnPermissionNotGranted : PlacesAction
    object OnPermissionDenied : PlacesAction
    object OnFiltersToolbarIconClicked : PlacesAction
    data class OnLocationFetchStateChanged(val state: LocationFetchState) : PlacesAction
    data class OnCategoriesIconsLoaded(val categoriesIcons: Map<Long, Drawable>) : PlacesAction
    data class OnFiltersSelected(val result: PlacesFilterResult?) : PlacesAction
}
