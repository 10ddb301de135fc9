/*
 * Loads the place categories once, when the view model is created, and maps each category to a
 * card. It turns every call state of that request into screen commands. It also turns user actions
 * into navigation commands. The request and its observer are built while the field is initialised,
 * so results arrive without the screen asking for them.
 */
package pl.evbevan.feature.places.category

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import pl.evbevan.R
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.datasource.mapper.place.PlaceCategoryCardMapper
import pl.evbevan.base.datasource.repository.PlacesRepository
import pl.evbevan.base.flow.lifecycle.getSources
import pl.evbevan.base.flow.livedata.NoInputCallStateLiveData
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.placecategorycard.PlaceCategoryCard
import pl.evbevan.base.ui.error.resolveErrorMessage
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode

@HiltViewModel
class PlacesCategoriesViewModel @Inject constructor(
    placesRepository: PlacesRepository,
    placeCategoryMapper: PlaceCategoryCardMapper
) : InteractionViewModel<PlaceCategoriesCommand, PlaceCategoriesAction>() {

    /**
     * The observer is attached before refresh() starts the call, so the states that call produces
     * are all handled by observeCategoriesRequest.
     */
    private val categoriesRequest: NoInputCallStateLiveData<List<PlaceCategoryCard>> = getSources()
        .single {
            placesRepository.getPlaceCategories()
                .map { list -> list.map(placeCategoryMapper::map) }
        }
        .also { observe(it, ::observeCategoriesRequest) }
        .refresh()

    /**
     * A back click emits NavigateBack. A category click converts the card's id to a Long and wraps
     * it in PlacesScreenMode.FromCategory, so the places screen opens filtered to that category.
     */
    override fun mapAction(action: PlaceCategoriesAction) {
        when (action) {
            PlaceCategoriesAction.OnToolbarBackClicked -> emitCommands(
                PlaceCategoriesCommand.NavigateBack
            )

            is PlaceCategoriesAction.OnCategoryClicked -> emitCommands(
                PlaceCategoriesCommand.NavigateToPlaces(
                    PlacesScreenMode.FromCategory(action.category.id.toLong())
                )
            )
        }
    }


    private fun observeCategoriesRequest(state: CallState<List<PlaceCategoryCard>>) {
        when (state) {
            is CallState.Error -> {
                // The snackbar with the cause-specific message is emitted first. Loading is then
                // turned off and a fixed fetch-error text is rendered, so the screen shows both
                // the cause and a generic error state.
                emitCommands(PlaceCategoriesCommand.ShowErrorSnackBar(resolveErrorMessage(state.cause)))
                emitCommands(
                    PlaceCategoriesCommand.SetLoading(false),
                    PlaceCategoriesCommand.RenderError(R.string.fetch_data_error)
                )
            }

            is CallState.Progress -> emitCommands(PlaceCategoriesCommand.SetLoading(true))
            is CallState.Success -> emitCommands(
                PlaceCategoriesCommand.SetLoading(false),
                PlaceCategoriesCommand.SubmitCategories(state.result)
            )
        }
    }
}
