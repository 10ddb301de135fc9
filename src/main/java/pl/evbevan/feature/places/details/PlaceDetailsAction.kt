/*
 * Lists the inputs that a place details screen can send as ViewAction values. Events without data
 * are singleton objects, and events that need data carry it in data classes. Because the interface
 * is sealed, a when over it can be checked for exhaustiveness at compile time.
 */
package pl.evbevan.feature.places.details

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.pagerimage.GalleryImage
import pl.evbevan.base.utils.location.LocationFetchState

sealed interface PlaceDetailsAction : ViewAction {
    object OnSwipedToRefresh : PlaceDetailsAction
    /**
     * Granted, not granted and denied are three separate actions, so each permission outcome can
     * be handled differently.
     */
    object OnPermissionGranted : PlaceDetailsAction
    object OnPermissionNotGranted : PlaceDetailsAction
    object OnPermissionDenied : PlaceDetailsAction
    object OnBackClicked : PlaceDetailsAction
    object OnShowOnMapClicked : PlaceDetailsAction
    object OnNavigationClicked : PlaceDetailsAction
    data class OnLocationFetchStateChanged(val state: LocationFetchState) : PlaceDetailsAction
    data class OnPhoneClicked(val phone: String) : PlaceDetailsAction
    data class OnEmailClicked(val email: String) : PlaceDetailsAction
    data class OnWebsiteClicked(val website: String) : PlaceDetailsAction
    object OnAddressClicked : PlaceDetailsAction
    object OnCoordinatesClicked : PlaceDetailsAction
    data class OnImageClicked(val image: GalleryImage) : PlaceDetailsAction
}
