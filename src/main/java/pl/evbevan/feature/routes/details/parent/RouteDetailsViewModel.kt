/*
 * Loads a route's details together with the place categories and turns the result into commands
 * for the route details screen. Actions from the view enter through mapAction. Permission and
 * location actions decide when the request runs and whether it carries coordinates. A successful
 * load first asks the view to load the category icons. Only when OnCategoriesIconsLoaded comes
 * back does the code store the icons and places in the shared routesStorage and placesStorage and
 * set up the pager, so the screen depends on that round trip.
 */
package pl.evbevan.feature.routes.details.parent

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.datasource.callstate.successResult
import pl.evbevan.base.datasource.mapper.place.PlaceCategoryMapper
import pl.evbevan.base.datasource.mapper.route.RouteDetailsMapper
import pl.evbevan.base.datasource.model.route.args.RouteDetailsBody
import pl.evbevan.base.datasource.model.route.ui.RouteDetails
import pl.evbevan.base.datasource.repository.PlacesRepository
import pl.evbevan.base.datasource.repository.RoutesRepository
import pl.evbevan.base.flow.lifecycle.sources
import pl.evbevan.base.flow.livedata.InputCallStateLiveData
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.error.resolveErrorMessage
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.res.toRString
import pl.evbevan.base.utils.DrawableLoader
import pl.evbevan.base.utils.location.LocationFetchState
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage
import pl.evbevan.feature.routes.details.RoutesStorage
import pl.evbevan.feature.routes.details.description.model.RouteDetailsDescriptionPageArgs
import pl.evbevan.feature.routes.details.map.model.RouteDetailsMapPageArgs
import pl.evbevan.feature.routes.details.parent.adapter.RoutesPagesAdapter
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsAction
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand
import pl.evbevan.feature.routes.details.parent.model.RouteDetailsArgs

@HiltViewModel
class RouteDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    routesRepository: RoutesRepository,
    placesRepository: PlacesRepository,
    routeDetailsMapper: RouteDetailsMapper,
    placeCategoryUiMapper: PlaceCategoryMapper,
    private val routesStorage: RoutesStorage,
    private val placesStorage: PlacesStorage
) : InteractionViewModel<RouteDetailsCommand, RouteDetailsAction>() {

    /**
     * Runs the route request and the category request together with zipWith, so this request
     * succeeds only if both succeed, and it fails if either one fails. The observer is attached at
     * construction, but nothing runs until refresh is called with a body.
     */
    private val routeDetailsRequest: InputCallStateLiveData<Pair<RouteDetails, List<PlaceCategory>>, RouteDetailsBody> =
        sources.singleWithArg { routeDetailsBody: RouteDetailsBody ->
            routesRepository.getRouteDetails(routeDetailsBody)
                .map { routeDetailsMapper.mapToUi(it) }
                .zipWith(
                    placesRepository.getPlaceCategories()
                        .map { it.map(placeCategoryUiMapper::mapToUi) }
                )
        }.also { observe(it, ::observeRouteDetails) }

    // Screen arguments stored in the saved state under the generic args key
    private val args: RouteDetailsArgs by lazy {
        // Although this is lazy, routeRequestArgs reads args during construction, so a screen
        // opened without these args fails as soon as the view model is created.
        savedStateHandle.get<RouteDetailsArgs>(GENERIC_ARGS_KEY)
            ?: throw IllegalStateException(
                "Can't find args of type: ${RouteDetailsArgs::class} with key: $GENERIC_ARGS_KEY for given save state handle"
            )
    }

    /**
     * Starts with only the route id. handleLocationState replaces the coordinates after a
     * successful fetch, and every later refresh reuses this mutable value.
     */
    private var routeRequestArgs = RouteDetailsBody(args.routeId)

    override fun mapAction(action: RouteDetailsAction) {
        when (action) {
            RouteDetailsAction.OnScreenResumed -> {
                // A pending place to show on the map switches the pager to the map page. Nothing
                // happens when no place is pending.
                routesStorage.placeIdToShowOnMap
                    ?.let { emitCommands(RouteDetailsCommand.ChangePage(RoutesPagesAdapter.MAP_PAGE_INDEX)) }
            }
            // Navigation back needs no state, so it is passed straight through.
            RouteDetailsAction.OnBackIconClicked -> emitCommands(RouteDetailsCommand.NavigateBack)
            is RouteDetailsAction.OnCategoriesIconsLoaded -> {
                // The icons are stored even when no route result exists yet.
                routesStorage.categoriesIcons = action.categoriesIcons
                // Continues only if the request has already succeeded. If the icons arrive without
                // a result, the pages are not set up. This step is also the only place that hides
                // the loader after a successful load.
                routeDetailsRequest.successResult?.first?.let { routeDetails ->
                    placesStorage.places = routeDetails.places
                    // The list page args carry only the ROUTE mode. The places reach placesStorage
                    // in the line above, before the pages are built.
                    emitCommands(
                        RouteDetailsCommand.SetLoading(false),
                        RouteDetailsCommand.SetupPagesAdapter(
                            descriptionArgs = RouteDetailsDescriptionPageArgs(routeDetails.description),
                            listPageArgs = PlaceListPageArgs(PlaceScreenMode.ROUTE),
                            mapPageArgs = RouteDetailsMapPageArgs(
                                places = routeDetails.places,
                                polylinePoints = routeDetails.polylinePoints
                            )
                        )
                    )
                }
            }
            RouteDetailsAction.OnPermissionGranted -> {
                // When a fetch has already stored both coordinates, the request is refreshed
                // without fetching the location again. Otherwise FetchLocation is sent, and its
                // outcome returns as OnLocationFetchStateChanged.
                if (routeRequestArgs.latitude != null && routeRequestArgs.longitude != null) {
                    routeDetailsRequest.refresh(routeRequestArgs)
                } else {
                    emitCommands(RouteDetailsCommand.FetchLocation)
                }
            }
            RouteDetailsAction.OnPermissionNotGranted -> emitCommands(RouteDetailsCommand.AskForPermission)
            RouteDetailsAction.OnPermissionDenied -> {
                // The route still loads, using whatever coordinates routeRequestArgs holds, which
                // may be none. The snack bar then explains the missing location.
                routeDetailsRequest.refresh(
                    args = routeRequestArgs,
                )
                emitCommands(
                    RouteDetailsCommand.ShowErrorSnackBar(
                        message = R.string.location_permission_error.toRString()
                    )
                )
            }
            is RouteDetailsAction.OnLocationFetchStateChanged -> handleLocationState(action.state)
            is RouteDetailsAction.OnPageChanged -> {
                // The switch background tracks the visible page. A position outside the three
                // known indices emits nothing.
                when (action.position) {
                    RoutesPagesAdapter.DESCRIPTION_PAGE_INDEX -> emitCommands(RouteDetailsCommand.SetButtonSwitchBackgroundColor(R.color.white))
                    RoutesPagesAdapter.PLACES_LIST_PAGE_INDEX -> emitCommands(RouteDetailsCommand.SetButtonSwitchBackgroundColor(R.color.gallery))
                    RoutesPagesAdapter.MAP_PAGE_INDEX -> emitCommands(
                        RouteDetailsCommand.SetButtonSwitchBackgroundColor(android.R.color.transparent)
                    )
                }
            }
        }
    }

    private fun handleLocationState(state: LocationFetchState) {
        when (state) {
            is LocationFetchState.Progress -> emitCommands(RouteDetailsCommand.SetLoading(true))
            is LocationFetchState.Success -> {
                // Keeping the coordinates here lets a later OnPermissionGranted refresh directly.
                routeRequestArgs = routeRequestArgs.copy(
                    latitude = state.location.latitude,
                    longitude = state.location.longitude
                )
                routeDetailsRequest.refresh(routeRequestArgs)
            }
            is LocationFetchState.Error -> {
                // A failed location fetch still loads the route, with the previous args, and shows
                // no location error.
                routeDetailsRequest.refresh(routeRequestArgs)
            }
        }
    }

    private fun observeRouteDetails(state: CallState<Pair<RouteDetails, List<PlaceCategory>>>) {
        when (state) {
            is CallState.Progress -> emitCommands(RouteDetailsCommand.SetLoading(true))
            is CallState.Success -> {
                // The loader is left on here. It is turned off only when the icons come back
                // through OnCategoriesIconsLoaded.
                emitCommands(
                    RouteDetailsCommand.LoadCategoriesImages(
                        categories = mapToDrawableLoader(state.result.second)
                    )
                )
            }
            is CallState.Error -> {
                emitCommands(
                    RouteDetailsCommand.SetLoading(false),
                    RouteDetailsCommand.RenderError(R.string.route_details_fetch_error)
                )
                // This is a separate emission after the error render, carrying the message
                // resolved from the failure cause.
                emitCommands(RouteDetailsCommand.ShowErrorSnackBar(state.cause.resolveErrorMessage()))
            }
        }
    }

    private fun mapToDrawableLoader(categories: List<PlaceCategory>): List<DrawableLoader.InitialData> {
        // Pairs each category id with its icon URL and keeps the order. An empty category list
        // yields an empty list, so no icons are requested.
        return categories.map { category ->
            DrawableLoader.InitialData(categoryId = category.id, url = category.iconUrl)
        }
    }

}
