/*
 * Lists the events the route map page reports as ViewActions: screen start and resume, clicks on a
 * Place for navigation or details, the user-location button, location permission results and GPS
 * errors.
 */
package pl.evbevan.feature.routes.details.map

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.ui.res.RString

sealed class RouteDetailsMapPageAction : ViewAction {
    object OnScreenStarted : RouteDetailsMapPageAction()
    object OnScreenResumed : RouteDetailsMapPageAction()
    data class OnStartNavigationClicked(val place: Place) : RouteDetailsMapPageAction()
    data class OnPlaceDetailsClicked(val place: Place) : RouteDetailsMapPageAction()
    /**
     * Carries whether location permission was already held when the button was clicked.
     */
    data class OnUserLocationButtonClicked(val hasPermission: Boolean) : RouteDetailsMapPageAction()
    object OnLocationPermissionGranted : RouteDetailsMapPageAction()
    object OnLocationPermissionDenied : RouteDetailsMapPageAction()
    data class OnGpsError(val message: RString) : RouteDetailsMapPageAction()
}
