/*
 * Actions the place-list page sends to its handling logic: the screen started with its arguments,
 * or the user tapped a place.
 */
package pl.evbevan.feature.places.maplist.list

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs

interface PlaceListPageAction : ViewAction {
    data class OnScreenStarted(val args: PlaceListPageArgs) :
        PlaceListPageAction

    data class OnPlaceClicked(val place: Place) : PlaceListPageAction
}
