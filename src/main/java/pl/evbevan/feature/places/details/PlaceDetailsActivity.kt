/*
 * Shows the details of one place. It forwards clicks and permission outcomes to
 * PlaceDetailsViewModel as PlaceDetailsAction values through emitAction, then reacts to the
 * PlaceDetailsCommand values handled in renderCommand. onCreate sets up the toolbar,
 * swipe-to-refresh and image pager first, then reports whether location permission is already
 * held, so the view model can choose what happens next. populateUi fills every view from a
 * PlaceDetails. Permission requests, location fetching and external intents run here, and their
 * results are sent back to the view model as actions.
 */
package pl.evbevan.feature.places.details

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.datasource.model.place.details.PlaceDetails
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.extension.setTextOrHide
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.view.icontext.IconTextView
import pl.evbevan.base.utils.location.LocationGetter
import pl.evbevan.base.utils.permission.PermissionsHelper
import pl.evbevan.databinding.ActivityPlaceDetailsBinding
import pl.evbevan.feature.places.details.adapter.GalleryImagesAdapterFactory
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.feature.places.gallery.FullScreenGalleryActivity

@AndroidEntryPoint
class PlaceDetailsActivity : Hilt_PlaceDetailsActivity() {

    companion object {
        /**
         * Builds the intent that opens this screen. The args travel as an extra under
         * GENERIC_ARGS_KEY, so PlaceDetailsArgs must be a type that Intent.putExtra accepts.
         */
        fun getNavIntent(
            context: Context,
            args: PlaceDetailsArgs
        ): Intent {
            return Intent(context, PlaceDetailsActivity::class.java)
                .putExtra(GENERIC_ARGS_KEY, args)
        }
    }

    @Inject
    lateinit var galleryImagesAdapterFactory: GalleryImagesAdapterFactory

    @Inject
    lateinit var locationGetter: LocationGetter

    /**
     * The binding is inflated on first access and used only from the main thread, so the lazy
     * needs no locking.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlaceDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use in setupImagesPager. A clicked image is passed to the view model, which
     * may answer with NavigateToFullScreenGallery.
     */
    private val imagesAdapter by lazy {
        galleryImagesAdapterFactory.create {
            emitAction(PlaceDetailsAction.OnImageClicked(it))
        }
    }

    override val viewModel: PlaceDetailsViewModel by viewModels()

    /**
     * Covers both fine and coarse location. The same helper both checks the permissions and
     * requests them.
     */
    private val permissionsHelper by lazy {
        PermissionsHelper(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupSwipeRefresh()
        setupImagesPager()
        // This runs on every onCreate, including recreation after a configuration change, so the
        // view model gets the current permission state each time.
        if (permissionsHelper.arePermissionGranted()) {
            emitAction(PlaceDetailsAction.OnPermissionGranted)
        } else {
            emitAction(PlaceDetailsAction.OnPermissionNotGranted)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper reads grantResults for the request made by askForPermissions. A denial and a
        // grant become separate actions.
        permissionsHelper.parseRequestResult(
            requestCode = requestCode,
            grantResults = grantResults,
            onDenied = {
                emitAction(PlaceDetailsAction.OnPermissionDenied)
            },
            onGranted = {
                emitAction(PlaceDetailsAction.OnPermissionGranted)
            }
        )
    }

    override fun renderCommand(command: PlaceDetailsCommand) {
        when (command) {
            is PlaceDetailsCommand.SetLoading -> {
                // The swipe-refresh spinner doubles as the screen's loading indicator.
                binding.swipeRefresh.isRefreshing = command.isLoading
            }
            is PlaceDetailsCommand.RenderContent -> {
                // errorView is hidden here explicitly because the RenderError branch only calls
                // show on it, so content and error never stay visible together.
                binding.scrollView.isVisible = true
                binding.errorView.isVisible = false
                populateUi(command.placeDetails)
            }
            is PlaceDetailsCommand.RenderError -> {
                binding.scrollView.isVisible = false
                binding.errorView.show(command.viewMessage)
            }
            is PlaceDetailsCommand.ShowErrorSnackBar -> snackbarHelper.showError(command.message)
            is PlaceDetailsCommand.OpenExternalIntent -> launchExternalIntent(command.intent)
            is PlaceDetailsCommand.NavigateUp -> finish()
            is PlaceDetailsCommand.AskForPermission -> permissionsHelper.askForPermissions()
            is PlaceDetailsCommand.FetchLocation -> locationGetter.getLocationOnce(this) {
                // Each location fetch state the getter reports goes back to the view model
                // unchanged.
                emitAction(PlaceDetailsAction.OnLocationFetchStateChanged(it))
            }
            is PlaceDetailsCommand.NavigateToFullScreenGallery -> startActivity(
                FullScreenGalleryActivity.getNavIntent(
                    context = this,
                    args = command.args
                )
            )
        }
    }

    private fun populateUi(place: PlaceDetails) {
        // The page dots appear only when there is more than one image. With one image they are
        // hidden; with three, three tabs show.
        binding.imagesPagerIndicator.isVisible = place.images.size > 1
        imagesAdapter.submitList(place.images)
        binding.placeName.text = place.name
        binding.placeSubtitle.setTextOrHide(place.subtitle)
        binding.placeCategory.root.backgroundTintList =
            ColorStateList.valueOf(place.category.color)
        binding.placeCategory.categoryIcon.loadImage(place.category.iconUrl)
        binding.placeCategory.categoryName.text = place.category.name
        binding.address.text = place.address
        // Units and precision of the distance come from the km_distance_template string.
        binding.distance.text =
            getString(R.string.km_distance_template, place.distance)
        binding.descriptionWebView.setContent(place.description)
        binding.phoneInfo.setTitleOrHideWithListener(place.phone) {
            emitAction(PlaceDetailsAction.OnPhoneClicked(it))
        }

        binding.emailInfo.setTitleOrHideWithListener(place.email) {
            emitAction(PlaceDetailsAction.OnEmailClicked(it))
        }
        binding.webInfo.setIconTextListenerWithCheck(place.url) {
            emitAction(PlaceDetailsAction.OnWebsiteClicked(it))
        }

        binding.addressInfo.setTitleOrHideWithListener(place.address) {
            emitAction(PlaceDetailsAction.OnAddressClicked)
        }
        // The coordinates are shown as longitude, then a space, then latitude, for example "21.01
        // 52.23". The click sends no value with it.
        binding.coordinatesInfo.setTitleOrHideWithListener("${place.longitudeDeg} ${place.latitudeDeg}") {
            emitAction(PlaceDetailsAction.OnCoordinatesClicked)
        }
    }

    /**
     * Unlike setTitleOrHideWithListener, this sets no text; it only toggles visibility and the
     * click listener. A null or blank value makes the view GONE. A non-blank value is captured,
     * smart-cast to String, and passed to the listener on each click.
     */
    private fun IconTextView.setIconTextListenerWithCheck(
        valueToCheck: String?,
        listener: (String) -> Unit
    ) {
        if (!valueToCheck.isNullOrBlank()) {
            isVisible = true
            this.setOnClickListener {
                listener(valueToCheck)
            }
        } else {
            isGone = true
        }
    }

    private fun launchExternalIntent(intent: Intent) {
        // resolveActivity returns null when no installed activity can handle the intent. In that
        // case nothing is started and no ActivityNotFoundException is thrown.
        if (intent.resolveActivity(packageManager) != null) {
            ContextCompat.startActivity(
                requireContext(),
                intent,
                null
            )
        }
    }


    private fun setupImagesPager() {
        binding.imagesPager.adapter = imagesAdapter
        // The empty tab configuration leaves the tabs unlabeled, so they act only as page dots.
        // attach keeps the tab count in step with the adapter's item count.
        TabLayoutMediator(binding.imagesPagerIndicator, binding.imagesPager) { _, _ -> }.attach()
    }

    private fun setupSwipeRefresh() {
        // Pulling to refresh only emits an action. The spinner is stopped later by a SetLoading
        // command.
        binding.swipeRefresh.setOnRefreshListener {
            emitAction(PlaceDetailsAction.OnSwipedToRefresh)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.let {
            // Left icon goes back, the right icon requests navigation, and the second right icon
            // shows the place on the map.
            it.setOnLeftIconClick { emitAction(PlaceDetailsAction.OnBackClicked) }
            it.setOnRightIconClick { emitAction(PlaceDetailsAction.OnNavigationClicked) }
            it.setOnRightSecondIconClick { emitAction(PlaceDetailsAction.OnShowOnMapClicked) }
        }
    }
}
