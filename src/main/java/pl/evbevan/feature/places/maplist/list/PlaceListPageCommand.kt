/*
 * Commands the place-list page receives: show a list of places, show an empty-list error given by
 * an Int message, open a place's details, or close the activity.
 */
package pl.evbevan.feature.places.maplist.list

import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs

interface PlaceListPageCommand : ViewCommand {
    data class SubmitList(val list: List<Place>) : PlaceListPageCommand

    data class RenderEmptyListError(val message: Int) : PlaceListPageCommand

    data class NavigateToPlaceDetails(val args: PlaceDetailsArgs) : PlaceListPageCommand

    object FinishActivity : PlaceListPageCommand
}
