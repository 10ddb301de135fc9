/*
 * Shows a route on a map with its place markers and an optional polyline, a bottom sheet with
 * details of a tapped place, and a button that moves the camera to the user. The view model drives
 * the screen through commands handled in renderCommand, and the fragment reports clicks, lifecycle
 * and permission results back to it as actions through emitAction. The injected map presenter is
 * given the markers, polyline and click callbacks before the map is requested, then serves as the
 * callback for getMapAsync. The bottom sheet and the presenter's selected marker stay in step,
 * because hiding the sheet clears the selection.
 */
package pl.evbevan.feature.routes.details.map

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.extension.getColor
import pl.evbevan.base.extension.getDimenPixel
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.extension.loadRoundedImage
import pl.evbevan.base.extension.setTextOrHide
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.utils.location.LocationFetchState
import pl.evbevan.base.utils.map.LifecycleBoundMapView
import pl.evbevan.base.utils.map.marker.model.MarkerData
import pl.evbevan.base.utils.map.presenter.TearMarkerMapPresenter
import pl.evbevan.base.utils.permission.PermissionsHelper
import pl.evbevan.databinding.FragmentRouteDetailsMapBinding
import pl.evbevan.feature.places.details.PlaceDetailsActivity
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage
import pl.evbevan.feature.routes.details.map.model.RouteDetailsMapPageArgs

@AndroidEntryPoint
class RouteDetailsMapPageFragment : Hilt_RouteDetailsMapPageFragment() {

    override val binding by viewBinding(FragmentRouteDetailsMapBinding::inflate)

    @Inject
    lateinit var mapPresenter: TearMarkerMapPresenter

    @Inject
    lateinit var placesStorage: PlacesStorage

    override val viewModel: RouteDetailsMapPageViewModel by viewModels()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>

    /**
     * Read lazily on first use; the non-null assertion throws if the fragment was created without
     * a parcelable under GENERIC_ARGS_KEY, which newInstance supplies. Marker clicks look up their
     * place in args.places.
     */
    private val args by lazy { requireArguments().getParcelable<RouteDetailsMapPageArgs>(GENERIC_ARGS_KEY)!! }

    /**
     * Built on first use because it needs the fragment; both fine and coarse location are checked
     * and requested together.
     */
    private val permissionsHelper by lazy {
        PermissionsHelper(
            this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    companion object {
        fun newInstance(args: RouteDetailsMapPageArgs) = RouteDetailsMapPageFragment().apply {
            arguments = bundleOf(GENERIC_ARGS_KEY to args)
        }
    }

    /**
     * Each command is turned into one direct UI call; the fragment holds no screen state of its
     * own beyond the bottom sheet behavior.
     */
    override fun renderCommand(command: RouteDetailsMapPageCommand) {
        when (command) {
            is RouteDetailsMapPageCommand.StartMap -> startMap(command.markers, command.polylinePoints)
            is RouteDetailsMapPageCommand.CloseBottomSheet -> closeBottomSheet()
            is RouteDetailsMapPageCommand.SelectPlaceOnMap -> mapPresenter.selectMarkerById(command.placeId)
            is RouteDetailsMapPageCommand.NavigateToPlaceDetails -> startActivity(
                PlaceDetailsActivity.getNavIntent(requireContext(), command.args)
            )
            is RouteDetailsMapPageCommand.OpenExternalMapsWithNavigation -> openExternalMapsWithNavigation(command.intent)
            RouteDetailsMapPageCommand.MoveCameraToUserLocation -> moveCameraToUserLocation()
            RouteDetailsMapPageCommand.AskForLocationPermissions -> permissionsHelper.askForPermissions()
            is RouteDetailsMapPageCommand.ShowErrorSnackbar -> snackbarHelper.showError(command.message)
        }
    }

    /**
     * Order matters: the bottom sheet behavior must exist before marker or map clicks can touch
     * it, and OnScreenStarted is sent last so that a StartMap command finds the presenter
     * callbacks set and the map view already given onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFab()
        setupBottomSheet()
        setupMap(savedInstanceState)
        emitAction(RouteDetailsMapPageAction.OnScreenStarted)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one right after OnScreenStarted.
        emitAction(RouteDetailsMapPageAction.OnScreenResumed)
    }

    /**
     * The denied callback comes first and the granted one second; each only emits an action for
     * the view model.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsHelper.parseRequestResult(
            requestCode,
            grantResults,
            { emitAction(RouteDetailsMapPageAction.OnLocationPermissionDenied) },
            { emitAction(RouteDetailsMapPageAction.OnLocationPermissionGranted) })
    }

    /**
     * Markers and polyline are stored in the presenter before getMapAsync, so they are available
     * when the presenter receives the ready map. A null point list draws no route line.
     */
    private fun startMap(markers: List<MarkerData>, points: List<LatLng>?) {
        mapPresenter.setupMarkers(markers)
        points?.let {
            val width = getDimenPixel(R.dimen.route_width)
            // The list is spread into the vararg add, so the points keep their route order.
            val polylineOptions = PolylineOptions().add(*it.toTypedArray())
                .width(width.toFloat())
                .color(getColor(R.color.thunderbird))
            mapPresenter.setupPolyline(polylineOptions)
        }
        binding.mapView.getMapAsync(mapPresenter)
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        mapPresenter.apply {
            onMarkerClicked = { markerData ->
                openBottomSheet(args.places.first { it.id == markerData.id })
            }
            onMapClicked = {
                closeBottomSheet()
            }
        }
        binding.mapView.apply {
            onCreate(savedInstanceState)
            LifecycleBoundMapView(viewLifecycleOwner, mapPresenter, this)
        }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.placeDetailsBottomSheet).apply {
            // The sheet starts hidden, and skipCollapsed makes it go from expanded straight to
            // hidden without stopping collapsed.
            state = BottomSheetBehavior.STATE_HIDDEN
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Runs however the sheet is hidden, whether dragged away, closed by a map
                    // click or closed by a command, so the marker highlight never outlives the
                    // sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        mapPresenter.clearSelectedMarker()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    private fun closeBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun moveCameraToUserLocation() {
        // Progress and success need no UI here; only a failure is sent on, as OnGpsError with its
        // error.
        mapPresenter.animateCameraToUserLocation(viewLifecycleOwner) {
            when (it) {
                LocationFetchState.Progress -> {}
                is LocationFetchState.Success -> {}
                is LocationFetchState.Error -> emitAction(RouteDetailsMapPageAction.OnGpsError(it.error))
            }
        }
    }

    private fun openExternalMapsWithNavigation(intent: Intent) {
        // Starts the activity only when some app can handle the intent; otherwise nothing happens
        // and no error is shown.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            ContextCompat.startActivity(requireContext(), intent, null)
        }
    }

    /**
     * Fills the shared place item layout with this place; the click listeners are replaced on each
     * opening, so they always refer to the place shown.
     */
    private fun openBottomSheet(place: Place) {
        binding.placeItem.apply {
            placeImage.loadRoundedImage(place.imageUrl)
            name.text = place.name
            subtitle.setTextOrHide(place.subtitle)
            categoryLayout.root.backgroundTintList = ColorStateList.valueOf(place.category.color)
            categoryLayout.categoryIcon.loadImage(place.category.iconUrl)
            categoryLayout.categoryName.text = place.category.name
            address.text = place.address
            distance.text = getString(R.string.km_distance_template, place.distance)
            // Clears the item's foreground and shows the details and navigation buttons.
            root.foreground = null
            details.visibility = View.VISIBLE
            details.setOnClickListener {
                emitAction(RouteDetailsMapPageAction.OnPlaceDetailsClicked(place))
            }
            startNavigation.apply {
                setOnClickListener {
                    emitAction(RouteDetailsMapPageAction.OnStartNavigationClicked(place))
                }
                visibility = View.VISIBLE
            }
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupFab() {
        // The permission state is read at click time and sent with the action; the view model
        // answers with AskForLocationPermissions or MoveCameraToUserLocation.
        binding.userLocationButton.setOnClickListener {
            emitAction(
                RouteDetailsMapPageAction.OnUserLocationButtonClicked(
                    permissionsHelper.arePermissionGranted()
                )
            )
        }
    }
}
