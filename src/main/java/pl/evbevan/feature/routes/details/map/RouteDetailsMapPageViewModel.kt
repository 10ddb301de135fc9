/*
 * Turns user actions on a route's map page into commands for the screen to carry out. The page's
 * places and polyline come from saved-state arguments. The shared RoutesStorage supplies marker
 * icons keyed by category id and a place id that is waiting to be shown. Screen start builds the
 * map from those arguments. Each resume checks storage for a pending place and selects it once.
 * Other actions map directly to navigation, camera, permission and error commands.
 */
package pl.evbevan.feature.routes.details.map

import android.graphics.drawable.Drawable

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import pl.evbevan.R
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.res.toRString
import pl.evbevan.base.utils.ExternalIntentProvider
import pl.evbevan.base.utils.map.marker.model.MarkerData
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.feature.routes.details.RoutesStorage
import pl.evbevan.feature.routes.details.map.model.RouteDetailsMapPageArgs

@HiltViewModel
class RouteDetailsMapPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val intentProvider: ExternalIntentProvider,
    private val routesStorage: RoutesStorage,
) :
    InteractionViewModel<RouteDetailsMapPageCommand, RouteDetailsMapPageAction>() {

    /**
     * Read lazily, so the lookup runs on first use, which is the first action that needs the
     * arguments. If no arguments are stored under the key, that first use throws.
     */
    private val viewArgs: RouteDetailsMapPageArgs by lazy {
        savedStateHandle.get<RouteDetailsMapPageArgs>(GENERIC_ARGS_KEY)
            ?: throw IllegalStateException(
                "Can't find args of type: " + RouteDetailsMapPageArgs::class +
                    " with key: " + "GENERIC_ARGS_KEY" + " for given save state handle"
            )
    }

    override fun mapAction(action: RouteDetailsMapPageAction) {
        when (action) {
            is RouteDetailsMapPageAction.OnScreenStarted -> {
                // Only places whose category has an icon become markers. For example, three places
                // where one category has no icon give two markers, while the polyline is passed
                // through unchanged.
                emitCommands(
                    RouteDetailsMapPageCommand.StartMap(
                        markers = viewArgs.places.mapNotNull { mapMarkerData(it) },
                        polylinePoints = viewArgs.polylinePoints,
                    )
                )
            }
            is RouteDetailsMapPageAction.OnScreenResumed -> {
                // Nothing happens when no place is pending.
                routesStorage.placeIdToShowOnMap?.let { placeIdToShow ->
                    delayed(duration = 200) {
                        // The id is cleared only after the selection is emitted, so the pending
                        // place is selected once and later resumes do nothing.
                        emitCommands(RouteDetailsMapPageCommand.SelectPlaceOnMap(placeIdToShow))
                        routesStorage.placeIdToShowOnMap = null
                    }
                }
            }
            is RouteDetailsMapPageAction.OnPlaceDetailsClicked -> {
                // Opens the place in route mode, using only the place's id.
                emitCommands(RouteDetailsMapPageCommand.NavigateToPlaceDetails(PlaceDetailsArgs(action.place.id, PlaceScreenMode.ROUTE)))
            }
            is RouteDetailsMapPageAction.OnStartNavigationClicked -> {
                // The external maps intent is built from the clicked place's latitude and
                // longitude.
                emitCommands(
                    RouteDetailsMapPageCommand.OpenExternalMapsWithNavigation(
                        intentProvider.createMapIntent(
                            action.place.latitude,
                            action.place.longitude,
                        )
                    )
                )
            }
            is RouteDetailsMapPageAction.OnUserLocationButtonClicked -> {
                // With permission the camera moves at once; otherwise permission is requested, and
                // the result comes back as the granted or denied action below.
                if (action.hasPermission) {
                    emitCommands(RouteDetailsMapPageCommand.MoveCameraToUserLocation)
                } else {
                    emitCommands(RouteDetailsMapPageCommand.AskForLocationPermissions)
                }
            }
            RouteDetailsMapPageAction.OnLocationPermissionGranted -> {
                emitCommands(RouteDetailsMapPageCommand.MoveCameraToUserLocation)
            }
            RouteDetailsMapPageAction.OnLocationPermissionDenied -> {
                emitCommands(
                    RouteDetailsMapPageCommand.ShowErrorSnackbar(
                        R.string.location_permission_error.toRString()
                    )
                )
            }
            is RouteDetailsMapPageAction.OnGpsError -> {
                emitCommands(RouteDetailsMapPageCommand.ShowErrorSnackbar(action.message))
            }
        }
    }

    /**
     * Returns null when storage has no icon for the place's category; the caller's mapNotNull then
     * drops that place. The marker's default color comes from the category.
     */
    private fun mapMarkerData(place: Place): MarkerData? {
        return routesStorage.categoriesIcons[place.category.id]?.let { icon: Drawable ->
            MarkerData(
                id = place.id,
                icon = icon,
                latitude = place.latitude,
                longitude = place.longitude,
                defaultColor = place.category.color,
            )
        }
    }
}
