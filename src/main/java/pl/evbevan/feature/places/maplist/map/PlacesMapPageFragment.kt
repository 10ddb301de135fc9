/*
 * Shows places as markers on a map, with a bottom sheet that holds the details of the place whose
 * marker was tapped. The fragment sends lifecycle and click events to the view model as actions,
 * and renderCommand carries out the commands that come back: start the map, select a marker, close
 * the sheet or navigate. The presenter and the bottom sheet work as a pair. A marker click opens
 * the sheet, and a map click closes it. Hiding the sheet for any reason clears the selected
 * marker. The location button either moves the camera or asks for the fine location permission
 * first.
 */
package pl.evbevan.feature.places.maplist.map

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.evbevan.R
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.extension.loadRoundedImage
import pl.evbevan.base.extension.setTextOrHide
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.utils.location.LocationFetchState
import pl.evbevan.base.utils.map.LifecycleBoundMapView
import pl.evbevan.base.utils.map.marker.model.MarkerData
import pl.evbevan.base.utils.map.presenter.TearMarkerMapPresenter
import pl.evbevan.base.utils.permission.PermissionsHelper
import pl.evbevan.databinding.FragmentPlacesMapBinding
import pl.evbevan.feature.places.details.PlaceDetailsActivity
import pl.evbevan.feature.places.maplist.map.storage.PlacesStorage

@AndroidEntryPoint
class PlacesMapPageFragment : Hilt_PlacesMapPageFragment() {

    override val binding: FragmentPlacesMapBinding by viewBinding(FragmentPlacesMapBinding::inflate)

    override val viewModel: PlacesMapPageViewModel by viewModels()

    /**
     * Receives the markers and the click callbacks, and is bound to the map view's lifecycle in
     * setupMap.
     */
    @Inject
    lateinit var mapPresenter: TearMarkerMapPresenter

    @Inject
    lateinit var placesStorage: PlacesStorage

    /**
     * Assigned in setupBottomSheet, so any command or click that opens or closes the sheet before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>

    /**
     * Created lazily on first use. It is built for this fragment and only for the fine location
     * permission.
     */
    private val permissionsHelper: PermissionsHelper by lazy {
        PermissionsHelper(this, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup comes before the action is emitted, so a command sent in reply finds the bottom
        // sheet and the map listeners already in place.
        setupBottomSheet()
        setupFab()
        setupMap(savedInstanceState)
        emitAction(PlacesMapPageAction.OnViewCreated)
    }

    override fun onResume() {
        super.onResume()
        // Emitted on every resume, including the first one right after onViewCreated.
        emitAction(PlacesMapPageAction.OnScreenResumed)
    }

    companion object {
        fun newInstance(): PlacesMapPageFragment {
            return PlacesMapPageFragment()
        }
    }

    override fun renderCommand(command: PlacesMapPageCommand) {
        when (command) {
            is PlacesMapPageCommand.StartMap -> startMap(command.markers)
            is PlacesMapPageCommand.OpenExternalMapsWithNavigation -> openExternalMapsWithNavigation(command.intent)
            is PlacesMapPageCommand.NavigateToPlaceDetails -> startActivity(
                PlaceDetailsActivity.getNavIntent(requireContext(), command.args)
            )
            is PlacesMapPageCommand.SelectPlaceOnMap -> {
                mapPresenter.selectMarkerById(command.placeId)
            }
            is PlacesMapPageCommand.CloseBottomSheet -> {
                closeBottomSheet()
            }
        }
    }

    /**
     * The camera move is passed to the helper along with the result codes, and the helper decides
     * from grantResults whether to run it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsHelper.parseRequestResult(requestCode, grantResults) {
            mapPresenter.animateCameraToUserLocation(this, ::handleFetchUserLocationState)
        }
    }

    private fun closeBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Progress disables the location button so it can't start a second fetch while one is running.
     * Success and Error both re-enable it and hide the progress bar, and Error also shows the
     * error in a snackbar.
     */
    internal fun handleFetchUserLocationState(state: LocationFetchState) {
        when (state) {
            is LocationFetchState.Progress -> {
                binding.progressBar.isVisible = true
                binding.navigateToUserLocation.isEnabled = false
            }
            is LocationFetchState.Success -> {
                binding.progressBar.isVisible = false
                binding.navigateToUserLocation.isEnabled = true
            }
            is LocationFetchState.Error -> {
                binding.progressBar.isVisible = false
                binding.navigateToUserLocation.isEnabled = true
                snackbarHelper.showError(state.error)
            }
        }
    }

    /**
     * Fills the sheet from the given place and expands it last. The click listeners are set again
     * on each call, so Details and Navigate always act on the place shown now.
     */
    private fun openBottomSheet(place: Place) = with(binding.placeItem) {
        placeImage.loadRoundedImage(place.imageUrl)
        name.text = place.name
        subtitle.setTextOrHide(place.subtitle)
        categoryLayout.root.backgroundTintList = ColorStateList.valueOf(place.category.color)
        categoryLayout.categoryIcon.loadImage(place.category.iconUrl)
        categoryLayout.categoryName.text = place.category.name
        address.text = place.address
        distance.text = getString(R.string.km_distance_template, place.distance)

        root.foreground = null

        details.isVisible = true
        details.setOnClickListener {
            emitAction(PlacesMapPageAction.OnPlaceDetailsClicked(place))
        }

        startNavigation.setOnClickListener {
            emitAction(PlacesMapPageAction.OnStartNavigationClicked(place))
        }
        startNavigation.isVisible = true

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.placeDetailsBottomSheet)
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            // With collapsing skipped, dragging the expanded sheet down takes it straight to
            // STATE_HIDDEN.
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Covers every way of hiding the sheet: dragging, a map click and the
                    // CloseBottomSheet command.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        mapPresenter.clearSelectedMarker()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }

    private fun openExternalMapsWithNavigation(intent: Intent) {
        // If no installed app can handle the intent, it is dropped without any message to the
        // user.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            ContextCompat.startActivity(requireContext(), intent, null)
        }
    }

    private fun setupFab() {
        binding.navigateToUserLocation.setOnClickListener {
            if (permissionsHelper.arePermissionGranted()) {
                mapPresenter.animateCameraToUserLocation(this, ::handleFetchUserLocationState)
            } else {
                // The answer arrives in onRequestPermissionsResult, which then moves the camera.
                permissionsHelper.askForPermissions()
            }
        }
    }

    private fun startMap(markers: List<MarkerData>) {
        mapPresenter.apply {
            // Markers are handed over before getMapAsync, and the presenter itself is the ready
            // callback, so it already holds them when the map is ready.
            setupMarkers(markers)
            binding.mapView.getMapAsync(this)
        }
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        // first throws NoSuchElementException if viewModel.places has no place with the marker's
        // id.
        mapPresenter.onMarkerClicked = { markerData ->
            openBottomSheet(viewModel.places.first {
                it.id == markerData.id
            })
        }
        mapPresenter.onMapClicked = {
            closeBottomSheet()
        }
        // The map view needs the saved state passed to onCreate. The binder gets the view
        // lifecycle owner, and its instance isn't kept here.
        binding.mapView.onCreate(savedInstanceState)
        LifecycleBoundMapView(
            viewLifecycleOwner,
            mapPresenter,
            binding.mapView
        )
    }
}
