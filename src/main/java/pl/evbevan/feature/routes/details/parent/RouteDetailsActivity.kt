/*
 * Shows a route's details in a view pager whose pages cannot be swiped by the user, and forwards
 * lifecycle events, permission results, page changes and toolbar clicks to the view model as
 * actions. The view model answers with commands that renderCommand turns into view changes,
 * snackbars, permission requests, location fetches, icon loading or page moves. Results of the
 * asynchronous calls come back as further actions, closing the loop. The permission state is
 * reported in onCreate before the pager is set up, and the page callback registered there is
 * removed in onDestroy.
 */
package pl.evbevan.feature.routes.details.parent

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.utils.ActivityViewSizeObserver
import pl.evbevan.base.utils.DrawableLoader
import pl.evbevan.base.utils.location.LocationGetter
import pl.evbevan.base.utils.permission.PermissionsHelper
import pl.evbevan.databinding.ActivityRouteDetailsBinding
import pl.evbevan.feature.routes.details.parent.adapter.RoutesPagesAdapter
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsAction
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.AskForPermission
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.ChangePage
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.FetchLocation
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.LoadCategoriesImages
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.NavigateBack
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.RenderError
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.SetLoading
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.SetupPagesAdapter
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.ShowErrorSnackBar
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.ShowSnackBar
import pl.evbevan.feature.routes.details.parent.interaction.RouteDetailsCommand.SwipeToPage
import pl.evbevan.feature.routes.details.parent.model.RouteDetailsArgs

/**
 * Activity to show details of route. Contains tabs to switch between:
 * description, list and map pages
 */
@AndroidEntryPoint
class RouteDetailsActivity : Hilt_RouteDetailsActivity() {

    /**
     * Created on first access with no locking, so it must only be touched from the main thread.
     */
    override val binding: ActivityRouteDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRouteDetailsBinding.inflate(layoutInflater)
    }

    override val viewModel: RouteDetailsViewModel by viewModels()

    @Inject
    lateinit var activityViewSizeObserver: ActivityViewSizeObserver

    @Inject
    lateinit var drawableLoader: DrawableLoader

    @Inject
    lateinit var locationGetter: LocationGetter

    /**
     * Built lazily because the helper takes the activity itself, and it covers both fine and
     * coarse location.
     */
    private val permissionsHelper: PermissionsHelper by lazy {
        PermissionsHelper(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Fires for every selected page, including moves made by the SwipeToPage and ChangePage
     * commands, so the view model also hears about page changes it requested itself.
     */
    private var viewPagerCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            emitAction(RouteDetailsAction.OnPageChanged(position))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        activityViewSizeObserver.init(binding.buttonSwitch)
        // Runs on every onCreate, including recreation, so the view model gets the current
        // permission state each time the activity is built.
        if (permissionsHelper.arePermissionGranted()) {
            emitAction(RouteDetailsAction.OnPermissionGranted)
        } else {
            emitAction(RouteDetailsAction.OnPermissionNotGranted)
        }
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        // Emitted on every resume, including the first one right after onCreate.
        emitAction(RouteDetailsAction.OnScreenResumed)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the callback cannot emit actions while the
        // activity is being torn down.
        binding.viewPager.unregisterOnPageChangeCallback(viewPagerCallback)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A refusal arrives as OnPermissionDenied, which is a different action from the
        // OnPermissionNotGranted sent from onCreate.
        permissionsHelper.parseRequestResult(requestCode, grantResults,
            onDenied = { emitAction(RouteDetailsAction.OnPermissionDenied) },
            onGranted = { emitAction(RouteDetailsAction.OnPermissionGranted) }
        )
    }

    override fun renderCommand(command: RouteDetailsCommand) {
        when (command) {
            is RouteDetailsCommand.SetButtonSwitchBackgroundColor -> {
                // The command carries a color resource id, which getColor resolves to an actual
                // color value.
                binding.buttonSwitch.setBackgroundColor(getColor(command.color))
            }
            is SetLoading -> {
                binding.progressBar.visibility =
                    if (command.isLoading) View.VISIBLE else View.GONE
            }
            is SetupPagesAdapter -> {
                // Reverses what RenderError hides. A new adapter is built each time this command
                // arrives, replacing the previous pages with ones made from the new arguments.
                binding.errorView.visibility = View.GONE
                binding.buttonSwitch.visibility = View.VISIBLE
                binding.viewPager.let {
                    it.visibility = View.VISIBLE
                    it.adapter = RoutesPagesAdapter(
                        fragmentActivity = this,
                        descriptionArgs = command.descriptionArgs,
                        listArgs = command.listPageArgs,
                        mapArgs = command.mapPageArgs
                    )
                }
            }
            is RenderError -> {
                // The error view takes the pager's place, and the switch is hidden so it cannot
                // move pages that are not visible.
                binding.apply {
                    buttonSwitch.visibility = View.GONE
                    viewPager.visibility = View.GONE
                    errorView.show(command.viewMessage)
                }
            }
            is SwipeToPage -> {
                // Scrolls to the page with animation. ChangePage below uses the single-argument
                // setCurrentItem instead.
                binding.viewPager.setCurrentItem(command.pageIndex, true)
            }
            is NavigateBack -> {
                finish()
            }
            is LoadCategoriesImages -> {
                // The icons load asynchronously, and the result goes back to the view model rather
                // than being applied here.
                drawableLoader.load(command.categories) {
                    emitAction(RouteDetailsAction.OnCategoriesIconsLoaded(it))
                }
            }
            is ShowSnackBar -> {
                snackbarHelper.showSuccess(command.message)
            }
            is ShowErrorSnackBar -> {
                snackbarHelper.showError(command.message)
            }
            is AskForPermission -> {
                permissionsHelper.askForPermissions()
            }
            is FetchLocation -> {
                // The callback may run more than once as the fetch state changes, and each state
                // is forwarded as its own action.
                locationGetter.getLocationOnce(this) {
                    emitAction(RouteDetailsAction.OnLocationFetchStateChanged(it))
                }
            }
            is ChangePage -> binding.viewPager.setCurrentItem(command.index)
        }
    }

    private fun setupViewPager() {
        binding.apply {
            // With user input disabled, pages change only through the switch button or commands.
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(viewPagerCallback)
            buttonSwitch.setupWithViewPager(viewPager)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftIconClick {
            emitAction(RouteDetailsAction.OnBackIconClicked)
        }
    }

    companion object {

        /**
         * The arguments are stored under the shared GENERIC_ARGS_KEY extra, so the receiving side
         * must read them from that key.
         */
        fun getNavIntent(context: Context, args: RouteDetailsArgs): Intent =
            Intent(context, RouteDetailsActivity::class.java)
                .putExtra(GENERIC_ARGS_KEY, args)
    }
}
