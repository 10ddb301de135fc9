/*
 * Turns map-page actions into view commands, reading and writing the shared PlacesStorage
 * singleton. View creation builds markers from the stored places and starts the map. A resume
 * consumes a pending place id from storage, selects it on the map, then clears it. Navigation and
 * details clicks wrap the place's coordinates or id into outgoing commands. Places or icons not
 * yet in storage when the view is created simply yield fewer markers.
 */
package pl.evbevan.feature.places.maplist.map

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.utils.ExternalIntentProvider
import pl.evbevan.base.utils.map.marker.model.MarkerData
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage

@HiltViewModel
class PlacesMapPageViewModel @Inject
constructor(private val intentProvider: ExternalIntentProvider,
            private val placesStorage: PlacesStorage
) : InteractionViewModel<PlacesMapPageCommand, PlacesMapPageAction>() {

    override fun mapAction(action: PlacesMapPageAction) {
        when (action) {
            is PlacesMapPageAction.OnViewCreated -> handleViewCreated()
            is PlacesMapPageAction.OnScreenResumed -> handleScreenResumed()
            is PlacesMapPageAction.OnStartNavigationClicked -> handleStartNavigationClicked(action.place)
            is PlacesMapPageAction.OnPlaceDetailsClicked -> handlePlaceDetailsClicked(action.place)
        }
    }

    private fun handleViewCreated() {
        // Null places count as an empty list, so StartMap is still emitted, with no markers.
        val places = placesStorage.places ?: listOf()

        val markerData = places.mapNotNull { place ->
            mapMarkerData(place)
        }
        emitCommands(PlacesMapPageCommand.StartMap(markerData))
    }

    private fun handleScreenResumed() {
        placesStorage.placeIdToShowOnMap?.let { placeIdToShowOnMap ->
            delayed(200) {
                emitCommands(PlacesMapPageCommand.SelectPlaceOnMap(placeIdToShowOnMap))
                // Cleared inside the same delayed block, after the command is emitted, so a later
                // resume does not select the same place again.
                placesStorage.placeIdToShowOnMap = null
            }
        }
    }

    private fun handleStartNavigationClicked(place: Place) {
        emitCommands(PlacesMapPageCommand.OpenExternalMapsWithNavigation(
                intentProvider.createMapIntent(place.latitude, place.longitude)
        ))
    }

    private fun handlePlaceDetailsClicked(place: Place) {
        emitCommands(PlacesMapPageCommand.NavigateToPlaceDetails(PlaceDetailsArgs(place.id, PlaceScreenMode.PLACE)))
    }

    // Read once when the view model is built, so a later reassignment of placesStorage.places is
    // not seen here.
    val places: List<Place> = placesStorage.places ?: listOf()

    private fun mapMarkerData(place: Place): MarkerData? {
        // Places whose category id has no icon are dropped by mapNotNull; with icons only for
        // categories 1 and 2, a place in category 3 gets no marker.
        val markerIcon = placesStorage.categoriesIcons[place.category.id] ?: return null
        return MarkerData(place.id, markerIcon, place.latitude, place.longitude, place.category.color)
    }
}
