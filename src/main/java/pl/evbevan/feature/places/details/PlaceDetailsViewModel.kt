/*
 * Hilt view model for the place details screen: it turns user actions into commands for the view
 * and loads details through a call-state live data. The request body starts from the place id in
 * the navigation args. Once a device location is fetched, its coordinates are merged into that
 * body, which is kept for later refreshes. Each call state the request emits is mapped to loading,
 * content or error commands. Actions that need the loaded details, such as map, image and
 * show-on-map taps, do nothing until a success result exists.
 */
package pl.evbevan.feature.places.details

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.datasource.callstate.successResult
import pl.evbevan.base.datasource.mapper.place.PlaceDetailsMapper
import pl.evbevan.base.datasource.model.place.PlaceDetailsBody
import pl.evbevan.base.datasource.model.place.details.PlaceDetails
import pl.evbevan.base.datasource.repository.PlacesRepository
import pl.evbevan.base.flow.lifecycle.sources
import pl.evbevan.base.flow.livedata.InputCallStateLiveData
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.error.resolveErrorMessage
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.res.toRString
import pl.evbevan.base.utils.ExternalIntentProvider
import pl.evbevan.base.utils.location.LocationFetchState
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.details.PlaceDetailsAction.*
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.feature.places.gallery.model.FullScreenGalleryArgs
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage
import pl.evbevan.feature.routes.details.RoutesStorage

@HiltViewModel
class PlaceDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    placeRepository: PlacesRepository,
    placesDetailsMapper: PlaceDetailsMapper,
    private val placesStorage: PlacesStorage,
    private val routesStorage: RoutesStorage,
    private val intentProvider: ExternalIntentProvider
) : InteractionViewModel<PlaceDetailsCommand, PlaceDetailsAction>() {

    // Screen arguments are stored in the saved state under a generic key
    private val viewArgs: PlaceDetailsArgs by lazy {
        // Missing args throw here, and because requestArgs reads viewArgs during construction, the
        // failure surfaces as soon as the view model is created rather than on a later access.
        savedStateHandle.get<PlaceDetailsArgs>(GENERIC_ARGS_KEY)
            ?: throw IllegalStateException(
                "Can't find args of type: " + PlaceDetailsArgs::class + " with key: " + GENERIC_ARGS_KEY +
                    " for given save state handle"
            )
    }

    /**
     * The repository call takes its body from each refresh, so the same source serves requests
     * with and without coordinates; observing at creation routes every state to
     * observePlaceDetailsRequest.
     */
    private val placeDetailsRequest: InputCallStateLiveData<PlaceDetails, PlaceDetailsBody> = sources
        .singleWithArg { args: PlaceDetailsBody ->
            placeRepository.getPlaceDetails(args).map(placesDetailsMapper::mapToUi)
        }
        .also { observe(it, ::observePlaceDetailsRequest) }

    /**
     * Holds only the place id at first; handleLocationFetchState replaces it so swipe refreshes
     * keep the fetched coordinates.
     */
    private var requestArgs = PlaceDetailsBody(viewArgs.placeId)

    override fun mapAction(action: PlaceDetailsAction) {
        when (action) {
            is OnSwipedToRefresh -> placeDetailsRequest.refresh(requestArgs)
            is OnPermissionGranted -> emitCommands(PlaceDetailsCommand.FetchLocation)
            is OnPermissionNotGranted -> emitCommands(PlaceDetailsCommand.AskForPermission)
            is OnPermissionDenied -> {
                // A denied permission still loads the details, just without location in the body.
                emitCommands(PlaceDetailsCommand.ShowErrorSnackBar(R.string.location_permission_error.toRString()))
                placeDetailsRequest.refresh(requestArgs)
            }
            is OnLocationFetchStateChanged -> handleLocationFetchState(action.state)
            is OnEmailClicked -> emitCommands(PlaceDetailsCommand.OpenExternalIntent(intentProvider.createEmailIntent(action.email)))
            is OnPhoneClicked -> emitCommands(PlaceDetailsCommand.OpenExternalIntent(intentProvider.createPhoneIntent(action.phone)))
            is OnWebsiteClicked -> emitCommands(PlaceDetailsCommand.OpenExternalIntent(intentProvider.createWebBrowserIntent(action.website)))
            is OnBackClicked -> emitCommands(PlaceDetailsCommand.NavigateUp)
            is OnShowOnMapClicked -> {
                // Only acts once details are loaded; the id goes to the storage that matches the
                // screen mode, and other modes navigate up without storing anything.
                placeDetailsRequest.successResult?.let { placeDetails ->
                    when (viewArgs.mode) {
                        PlaceScreenMode.PLACE -> placesStorage.placeIdToShowOnMap = placeDetails.id
                        PlaceScreenMode.ROUTE -> routesStorage.placeIdToShowOnMap = placeDetails.id
                        else -> Unit
                    }
                    emitCommands(PlaceDetailsCommand.NavigateUp)
                }
            }
            is OnNavigationClicked -> openExternalMap()
            is OnAddressClicked -> openExternalMap()
            is OnCoordinatesClicked -> openExternalMap()
            is OnImageClicked -> {
                // The return leaves mapAction when nothing is loaded; the gallery gets the full
                // image list plus the id of the tapped image.
                val images = placeDetailsRequest.successResult?.images ?: return
                emitCommands(PlaceDetailsCommand.NavigateToFullScreenGallery(FullScreenGalleryArgs(images, action.image.id)))
            }
        }
    }

    /**
     * Navigation, address and coordinate taps all end here, using the loaded place's coordinates;
     * before a success result this emits nothing.
     */
    private fun openExternalMap() {
        placeDetailsRequest.successResult?.let {
            emitCommands(
                PlaceDetailsCommand.OpenExternalIntent(
                    intentProvider.createMapIntent(it.latitude, it.longitude)
                )
            )
        }
    }

    private fun handleLocationFetchState(state: LocationFetchState) {
        when (state) {
            is LocationFetchState.Progress -> emitCommands(PlaceDetailsCommand.SetLoading(true))
            is LocationFetchState.Success -> {
                // Copying keeps the place id, so a body holding place id 7 becomes one holding id
                // 7 plus the fetched latitude and longitude.
                val body = requestArgs.copy(
                    latitude = state.location.latitude,
                    longitude = state.location.longitude
                )
                // The refresh uses the new body before it is stored, and storing it lets later
                // refreshes reuse the coordinates; a location error instead refreshes with the
                // current body so details still load.
                placeDetailsRequest.refresh(body)
                requestArgs = body
            }
            is LocationFetchState.Error -> placeDetailsRequest.refresh(requestArgs)
        }
    }

    private fun observePlaceDetailsRequest(state: CallState<PlaceDetails>) {
        when (state) {
            is CallState.Progress -> emitCommands(PlaceDetailsCommand.SetLoading(true))
            is CallState.Success -> {
                // Content is emitted before loading is switched off, in one batch.
                emitCommands(
                    PlaceDetailsCommand.RenderContent(state.result),
                    PlaceDetailsCommand.SetLoading(false)
                )
            }
            is CallState.Error -> {
                // The snackbar shows the resolved cause, while the screen renders a fixed
                // fetch-error message.
                emitCommands(
                    PlaceDetailsCommand.SetLoading(false),
                    PlaceDetailsCommand.ShowErrorSnackBar(state.cause.resolveErrorMessage()),
                    PlaceDetailsCommand.RenderError(R.string.place_details_fetch_error)
                )
            }
        }
    }
}
