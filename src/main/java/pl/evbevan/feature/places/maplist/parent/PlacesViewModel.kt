/*
 * Drives the places screen from location permission through to loaded places, keeping the results
 * in placesStorage for the map and list pages. A location permission result leads to FetchLocation
 * or straight to the categories request. A location success first records the coordinates and then
 * reloads categories. A categories success sets the default filter and asks for category icons.
 * OnCategoriesIconsLoaded stores those icons and starts the places request, whose success stores
 * the places and sets up the pages adapter. placeRequestArgs is the shared mutable state: it holds
 * the coordinates and category filter, and both places refresh calls in this class pass it.
 */
package pl.evbevan.feature.places.maplist.parent

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.datasource.callstate.getSuccessResult
import pl.evbevan.base.datasource.mapper.place.PlaceCategoryMapper
import pl.evbevan.base.datasource.mapper.place.PlaceMapper
import pl.evbevan.base.datasource.model.place.PlacesBody
import pl.evbevan.base.datasource.repository.PlacesRepository
import pl.evbevan.base.flow.lifecycle.sources
import pl.evbevan.base.flow.livedata.InputCallStateLiveData
import pl.evbevan.base.flow.livedata.NoInputCallStateLiveData
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.error.resolveErrorMessage
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.res.toRString
import pl.evbevan.base.utils.DrawableLoader
import pl.evbevan.base.utils.location.LocationFetchState
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.filter.model.PlacesFilterArgs
import pl.evbevan.feature.places.filter.model.PlacesFilterResult
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage
import pl.evbevan.feature.places.maplist.parent.adapter.PlacesPagesAdapter
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode

@HiltViewModel
class PlacesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    placesRepository: PlacesRepository,
    placeCategoryMapper: PlaceCategoryMapper,
    placeMapper: PlaceMapper,
    private val placesStorage: PlacesStorage
) : InteractionViewModel<PlacesCommand, PlacesAction>() {

    /**
     * Read lazily, so a missing argument throws only when mode is first used, not when the view
     * model is constructed.
     */
    private val mode: PlacesScreenMode by lazy {
        savedStateHandle.get<PlacesScreenMode>(GENERIC_ARGS_KEY)
            ?: error("Can't find args of type: ${PlacesScreenMode::class} with key: GENERIC_ARGS_KEY for given save state handle")
    }

    /**
     * Observed from construction onward. Its success does not load places itself; it emits icon
     * loading, and the places request starts only once OnCategoriesIconsLoaded arrives. Its cached
     * success result also supplies the filter screen's category list.
     */
    private val categoriesRequest: NoInputCallStateLiveData<List<PlaceCategory>> =
        sources.single { placesRepository.getPlaceCategories().map { it.map(placeCategoryMapper::mapToUi) } }
            .also { observe(it, ::observeCategoriesRequest) }

    /**
     * Takes a PlacesBody on each refresh; both refresh calls in mapAction pass the current
     * placeRequestArgs.
     */
    private val placesRequest: InputCallStateLiveData<List<Place>, PlacesBody> =
        sources.singleWithArg { args: PlacesBody ->
            placesRepository.getPlaces(args).map { it.map(placeMapper::mapToUi) }
        }.also { observe(it, ::observePlacesRequest) }

    /**
     * All null means no known location and no category filter. Location success, the FromCategory
     * mode and applied filters fill it in.
     */
    private var placeRequestArgs = PlacesBody(
        latitude = null,
        longitude = null,
        categoryIds = null
    )

    override fun mapAction(action: PlacesAction) {
        when {
            // Hides the filters icon outside Default mode and, for FromCategory, fixes the filter
            // to that single category.
            action == PlacesAction.OnScreenStarted -> adjustScreenToMode()
            // A pending place id in storage switches to the map page. The id is left in storage.
            action == PlacesAction.OnScreenResumed -> {
                placesStorage.placeIdToShowOnMap?.let {
                    emitCommands(PlacesCommand.ChangePage(PlacesPagesAdapter.MAP_PAGE_INDEX))
                }
            }
            action == PlacesAction.OnPermissionGranted -> {
                // Coordinates already stored by an earlier location success are reused, skipping a
                // new FetchLocation and going straight to categories.
                if (placeRequestArgs.latitude != null && placeRequestArgs.longitude != null) {
                    categoriesRequest.refresh()
                } else {
                    emitCommands(
                        PlacesCommand.FetchLocation
                    )
                }
            }
            action == PlacesAction.OnPermissionNotGranted -> {
                emitCommands(PlacesCommand.AskForPermission)
            }
            action == PlacesAction.OnPermissionDenied -> {
                // Categories still load after a denial, so places are later requested with null
                // latitude and longitude.
                categoriesRequest.refresh()
                emitCommands(PlacesCommand.ShowErrorSnackBar(R.string.location_permission_error.toRString()))
            }
            action is PlacesAction.OnFiltersToolbarIconClicked -> {
                // Null until categories have loaded successfully, in which case the click does
                // nothing.
                val filterArgs = categoriesRequest.getSuccessResult()?.let {
                    PlacesFilterArgs(
                        categories = it,
                        selectedFilters = PlacesFilterResult(
                            categoryIds = placeRequestArgs.categoryIds.orEmpty()
                        )
                    )
                }

                filterArgs?.let { emitCommands(PlacesCommand.NavigateToFilters(it)) }
            }
            action is PlacesAction.OnLocationFetchStateChanged -> {
                handleLocationFetchStatus(action.state)
            }
            action is PlacesAction.OnCategoriesIconsLoaded -> {
                placesStorage.categoriesIcons = action.categoriesIcons
                placesRequest.refresh(placeRequestArgs)
            }
            // Filters are applied only once places have loaded at least once. A null result or
            // null categoryIds returns from mapAction without a refresh.
            action is PlacesAction.OnFiltersSelected &&
                placesRequest.getSuccessResult() != null -> {
                val categoryIds = action.result?.categoryIds ?: return
                setCategoriesFilter(categoryIds)

                // Refreshes even when setCategoriesFilter found the ids unchanged.
                placesRequest.refresh(placeRequestArgs)
            }
            else -> Unit
        }
    }

    private fun setCategoriesFilter(categoryIds: List<Long>) {
        // List equality depends on order, so [1, 2] and [2, 1] count as a change. The toolbar
        // counter shows the id count only in Default mode.
        if (placeRequestArgs.categoryIds != categoryIds) {
            placeRequestArgs = placeRequestArgs.copy(categoryIds = categoryIds)

            when (mode) {
                PlacesScreenMode.Default -> emitCommands(PlacesCommand.SetToolbarRightCounter(categoryIds.size))
                is PlacesScreenMode.FromCategory -> Unit
            }
        }
    }

    private fun adjustScreenToMode() {
        emitCommands(PlacesCommand.SetToolbarFiltersIconVisibility(mode == PlacesScreenMode.Default))
        when (val screenMode = mode) {
            PlacesScreenMode.Default -> Unit
            is PlacesScreenMode.FromCategory -> {
                // A null categoryId yields an empty list rather than a list holding null.
                placeRequestArgs = placeRequestArgs.copy(categoryIds = listOfNotNull(screenMode.categoryId))
            }
        }
    }

    private fun handleLocationFetchStatus(state: LocationFetchState) {
        when (state) {
            is LocationFetchState.Progress -> emitCommands(PlacesCommand.SetLoading(true))
            is LocationFetchState.Success -> {
                // Coordinates must be stored before the categories refresh, because the places
                // request that follows the icons reads them from placeRequestArgs.
                placeRequestArgs = placeRequestArgs.copy(
                    latitude = state.location.latitude,
                    longitude = state.location.longitude
                )
                categoriesRequest.refresh()
            }
            is LocationFetchState.Error -> categoriesRequest.refresh()
        }
    }

    private fun observePlacesRequest(state: CallState<List<Place>>) {
        when (state) {
            is CallState.Progress -> emitCommands(PlacesCommand.SetLoading(true))
            is CallState.Success -> {
                // Places are stored before SetupPagesAdapter is emitted, so storage already holds
                // this result when the pages are set up.
                placesStorage.places = state.result
                emitCommands(
                    PlacesCommand.SetLoading(false),
                    PlacesCommand.SetupPagesAdapter(
                        PlaceListPageArgs(
                            mode = PlaceScreenMode.PLACE
                        )
                    )
                )
            }
            is CallState.Error -> {
                // The snackbar carries the resolved cause, while the rendered error is a fixed
                // list-fetch message.
                emitCommands(PlacesCommand.ShowErrorSnackBar(state.cause.resolveErrorMessage()))
                emitCommands(
                    PlacesCommand.SetLoading(false),
                    PlacesCommand.RenderError(R.string.place_list_fetch_error)
                )
            }
        }
    }

    private fun observeCategoriesRequest(state: CallState<List<PlaceCategory>>) {
        when (state) {
            is CallState.Progress -> emitCommands(PlacesCommand.SetLoading(true))
            is CallState.Success -> {
                // Default mode selects every loaded category: ids 3 and 5 give categoryIds [3, 5]
                // and a toolbar counter of 2. Loading is not turned off here, since the places
                // request is still pending.
                if (mode == PlacesScreenMode.Default) {
                    setCategoriesFilter(state.result.map { it.id })
                }
                emitCommands(PlacesCommand.LoadCategoriesImages(state.result.mapToDrawableLoader()))
            }
            is CallState.Error -> {
                emitCommands(PlacesCommand.ShowErrorSnackBar(state.cause.resolveErrorMessage()))
                emitCommands(
                    PlacesCommand.SetLoading(false),
                    PlacesCommand.RenderError(R.string.place_list_fetch_error)
                )
            }
        }
    }

    /**
     * Pairs each category id with its icon URL for the LoadCategoriesImages command.
     */
    private fun List<PlaceCategory>.mapToDrawableLoader() = map {
        DrawableLoader.InitialData(
            it.id,
            it.iconUrl,
        )
    }
}
