/*
 * Runs a paged places screen whose state lives in PlacesViewModel: the activity turns lifecycle
 * callbacks, permission results, filter-screen results and toolbar clicks into PlacesAction values
 * through emitAction, and applies the PlacesCommand values it receives in renderCommand. onCreate
 * wires the toolbar, pager and switch button first, then emits OnScreenStarted and only after that
 * reports the current location-permission state. Asynchronous work started by commands, such as
 * icon loading, location fetching and the filters screen, reports back as further actions, so
 * every outcome goes through the view model.
 */
package pl.evbevan.feature.places.maplist.parent

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import pl.evbevan.R
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.navigation.result.ParcelableActivityContract
import pl.evbevan.base.utils.ActivityViewSizeObserver
import pl.evbevan.base.utils.DrawableLoader
import pl.evbevan.base.utils.location.LocationGetter
import pl.evbevan.base.utils.permission.PermissionsHelper
import pl.evbevan.databinding.ActivityPlacesBinding
import pl.evbevan.feature.places.filter.PlacesFilterActivity
import pl.evbevan.feature.places.filter.model.PlacesFilterResult
import pl.evbevan.feature.places.maplist.parent.adapter.PlacesPagesAdapter
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode

@AndroidEntryPoint
class PlacesActivity : Hilt_PlacesActivity() {

    @Inject
    lateinit var activityViewSizeObserver: ActivityViewSizeObserver

    @Inject
    lateinit var drawableLoader: DrawableLoader

    @Inject
    lateinit var locationGetter: LocationGetter

    /**
     * The lazy delegate is unsynchronized, so the first access must happen on a single thread;
     * here it is read from lifecycle and render callbacks.
     */
    override val binding: ActivityPlacesBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPlacesBinding.inflate(layoutInflater) }
    override val viewModel: PlacesViewModel by viewModels()

    private val permissionsHelper: PermissionsHelper by lazy { PermissionsHelper(this, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION) }
    /**
     * Result launchers must be registered before the activity reaches STARTED, which is why this
     * is a field initializer rather than a call made on demand.
     */
    private val filterContract = registerForActivityResult(ParcelableActivityContract<PlacesFilterResult>()) { result ->
        emitAction(PlacesAction.OnFiltersSelected(result))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViewPager()
        setupButtonSwitch()
        activityViewSizeObserver.init(binding.buttonSwitch)
        emitAction(PlacesAction.OnScreenStarted)
        // OnPermissionNotGranted describes the state at startup, while OnPermissionDenied is only
        // emitted after an actual request is answered in onRequestPermissionsResult.
        if (permissionsHelper.arePermissionGranted()) emitAction(PlacesAction.OnPermissionGranted)
        else emitAction(PlacesAction.OnPermissionNotGranted)
    }

    override fun onResume() {
        super.onResume()
        emitAction(PlacesAction.OnScreenResumed)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The lambdas are positional, so the denied callback comes first and the granted one
        // second; swapping them inverts the outcome.
        permissionsHelper.parseRequestResult(requestCode, grantResults, { emitAction(PlacesAction.OnPermissionDenied) }, { emitAction(PlacesAction.OnPermissionGranted) })
    }

    override fun renderCommand(command: PlacesCommand) {
        when (command) {
            is PlacesCommand.SetupPagesAdapter -> with(binding) {
                errorView.isVisible = false
                buttonSwitch.isVisible = true
                viewPager.isVisible = true
                // SetupPagesAdapter hides the error view and shows the pager and switch, reversing
                // RenderError. Each time it runs, a new adapter replaces all pages.
                viewPager.adapter = PlacesPagesAdapter(this@PlacesActivity, command.listPageArgs)
            }
            is PlacesCommand.LoadCategoriesImages ->
                drawableLoader.load(command.categoriesIcons) { emitAction(PlacesAction.OnCategoriesIconsLoaded(it)) }

            is PlacesCommand.SetLoading -> binding.progressBar.isVisible = command.isLoading

            is PlacesCommand.RenderError -> with(binding) {
                buttonSwitch.isVisible = false
                viewPager.isVisible = false
                // Hiding the pager and the switch together leaves the error view as the only
                // content.
                errorView.show(command.viewMessage)
            }

            is PlacesCommand.ShowErrorSnackBar -> with(snackbarHelper) { showError(command.message) }

            // The user's answer comes back through onRequestPermissionsResult.
            PlacesCommand.AskForPermission -> permissionsHelper.askForPermissions()

            PlacesCommand.FetchLocation -> locationGetter.getLocationOnce(this) { emitAction(PlacesAction.OnLocationFetchStateChanged(it)) }

            is PlacesCommand.ChangePage -> binding.viewPager.setCurrentItem(command.index)

            is PlacesCommand.SetToolbarRightCounter -> binding.toolbar.setRightIconCounter(command.count,
                getString(R.string.selected_filters_count, command.count))

            is PlacesCommand.NavigateToFilters -> filterContract.launch(PlacesFilterActivity.getNavIntent(this, command.args))
            is PlacesCommand.SetToolbarFiltersIconVisibility -> with(binding.toolbar) {
                // One flag drives both calls, so the filters icon and its counter are always shown
                // or hidden together.
                setRightIconInvisible(!command.isVisible)
                setRightIconCounterVisible(command.isVisible)
            }
        }
    }

    private fun setupButtonSwitch() {
        with(binding) {
            buttonSwitch.setupWithViewPager(viewPager)
        }
    }

    private fun setupViewPager() = with(binding.viewPager) {
        // With swiping disabled, pages change only through the switch button or a ChangePage
        // command. The limit of 1 keeps the neighbouring page alive.
        isUserInputEnabled = false
        offscreenPageLimit = 1
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setOnLeftIconClick { finish() }
        setOnRightIconClick { emitAction(PlacesAction.OnFiltersToolbarIconClicked) }
    }

    companion object {
        /**
         * Callers should build the intent here so that the PlacesScreenMode is stored under
         * GENERIC_ARGS_KEY.
         */
        fun getNavIntent(context: Context, args: PlacesScreenMode): Intent = Intent(context, PlacesActivity::class.java)
            .putExtra(GENERIC_ARGS_KEY, args)
    }
}
