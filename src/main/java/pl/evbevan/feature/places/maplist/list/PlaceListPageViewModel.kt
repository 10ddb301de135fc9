/*
 * Turns page actions into commands for the fragment. OnScreenStarted stores the page args and
 * reads the places list from the shared PlacesStorage. A null list finishes the activity, an empty
 * list shows the empty-list error, and any other list is submitted for display. A clicked place
 * becomes a details navigation that uses the stored mode, so the start action has to come first.
 */
package pl.evbevan.feature.places.maplist.list

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage
import pl.evbevan.base.ui.delegates.place.Place

@HiltViewModel
class PlaceListPageViewModel @Inject constructor(
    private val placesStorage: PlacesStorage
) : InteractionViewModel<PlaceListPageCommand, PlaceListPageAction>() {

    /**
     * Set only by OnScreenStarted; a click before that throws on access.
     */
    private lateinit var viewArgs: PlaceListPageArgs

    override fun mapAction(action: PlaceListPageAction) {
        when (action) {
            is PlaceListPageAction.OnScreenStarted -> {
                viewArgs = action.args
                val places = placesStorage.places
                // For example, a list of three places leads to SubmitList, and a list of zero
                // places leads to RenderEmptyListError.
                when {
                    places == null -> emitCommands(PlaceListPageCommand.FinishActivity)
                    places.isEmpty() -> emitCommands(
                        PlaceListPageCommand.RenderEmptyListError(R.string.empty_list_error)
                    )
                    else -> emitCommands(PlaceListPageCommand.SubmitList(places))
                }
            }
            is PlaceListPageAction.OnPlaceClicked -> handlePlaceDelegateEvent(action.place)
        }
    }

    private fun handlePlaceDelegateEvent(place: Place) {
        emitCommands(
            PlaceListPageCommand.NavigateToPlaceDetails(PlaceDetailsArgs(place.id, viewArgs.mode))
        )
    }
}
