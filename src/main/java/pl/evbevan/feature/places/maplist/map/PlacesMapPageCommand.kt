/*
 * Lists the one-off instructions sent to the map page: show markers, open place details, close the
 * bottom sheet, select a place by its Long id, or launch an external maps Intent.
 */
package pl.evbevan.feature.places.maplist.map

import android.content.Intent
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.utils.map.marker.model.MarkerData
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs

sealed interface PlacesMapPageCommand : ViewCommand {
    data class StartMap(val markers: List<MarkerData>) : PlacesMapPageCommand
    data class NavigateToPlaceDetails(val args: PlaceDetailsArgs) : PlacesMapPageCommand
    object CloseBottomSheet : PlacesMapPageCommand
    data class SelectPlaceOnMap(val placeId: Long) : PlacesMapPageCommand
    data class OpenExternalMapsWithNavigation(val intent: Intent) : PlacesMapPageCommand
}
