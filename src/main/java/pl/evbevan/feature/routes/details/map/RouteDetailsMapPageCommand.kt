/*
 * Lists the ViewCommands the route map page can receive: drawing the map, closing the bottom
 * sheet, selecting a place by id, launching an external navigation Intent, opening place details,
 * moving to the user location, asking for permissions and showing an error snackbar.
 */
package pl.evbevan.feature.routes.details.map

import android.content.Intent

import com.google.android.gms.maps.model.LatLng

import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.utils.map.marker.model.MarkerData
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs

sealed class RouteDetailsMapPageCommand : ViewCommand {
    /**
     * Carries both the markers and the polyline points, so the whole route is set up by one
     * command.
     */
    data class StartMap(val markers: List<MarkerData>, val polylinePoints: List<LatLng>) : RouteDetailsMapPageCommand()
    object CloseBottomSheet : RouteDetailsMapPageCommand()
    data class SelectPlaceOnMap(val placeId: Long) : RouteDetailsMapPageCommand()
    data class OpenExternalMapsWithNavigation(val intent: Intent) : RouteDetailsMapPageCommand()
    data class NavigateToPlaceDetails(val args: PlaceDetailsArgs) : RouteDetailsMapPageCommand()
    object MoveCameraToUserLocation : RouteDetailsMapPageCommand()
    object AskForLocationPermissions : RouteDetailsMapPageCommand()
    data class ShowErrorSnackbar(val message: RString) : RouteDetailsMapPageCommand()
}
