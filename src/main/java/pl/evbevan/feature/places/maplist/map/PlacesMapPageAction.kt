/*
 * Lists the events the map page's view sends: lifecycle moments and taps on a place's navigation
 * or details action, each tap carrying that Place.
 */
package pl.evbevan.feature.places.maplist.map

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.place.Place

sealed interface PlacesMapPageAction : ViewAction {
    object OnViewCreated : PlacesMapPageAction
    object OnScreenResumed : PlacesMapPageAction
    data class OnStartNavigationClicked(val place: Place) : PlacesMapPageAction
    data class OnPlaceDetailsClicked(val place: Place) : PlacesMapPageAction
}
