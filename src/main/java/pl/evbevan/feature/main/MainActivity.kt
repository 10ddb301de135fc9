/*
 * Main menu screen that turns user input into actions for MainViewModel and draws the commands it
 * sends back through renderCommand. onCreate wires the toolbar's settings popup, the menu list and
 * the app rating prompt, then emits ScreenStarted as its last step. Each command updates a view,
 * shows a snackbar or dialog, or starts another activity. Back presses go first to
 * ExitInterceptor, which may consume them before any finishing happens.
 */
package pl.evbevan.feature.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import hotchemi.android.rate.AppRate
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.datasource.network.notification.NotificationData
import pl.evbevan.base.extension.getDimenPixel
import pl.evbevan.base.ui.list.decoration.EqualSpacingItemDecoration
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.res.toRString
import pl.evbevan.base.utils.ExitInterceptor
import pl.evbevan.databinding.ActivityMainBinding
import pl.evbevan.feature.content.ContentActivity
import pl.evbevan.feature.main.MainAction.MenuButtonClicked
import pl.evbevan.feature.main.MainAction.OnNotificationsSwitchClicked
import pl.evbevan.feature.main.MainAction.ScreenStarted
import pl.evbevan.feature.main.MainCommand.NavigateToContent
import pl.evbevan.feature.main.MainCommand.NavigateToPlaceCategories
import pl.evbevan.feature.main.MainCommand.NavigateToPlaces
import pl.evbevan.feature.main.MainCommand.NavigateToQuiz
import pl.evbevan.feature.main.MainCommand.NavigateToRoutes
import pl.evbevan.feature.main.MainCommand.SetNotificationsSwitchState
import pl.evbevan.feature.main.MainCommand.ShowErrorSnackBar
import pl.evbevan.feature.main.MainCommand.ShowNotificationDialog
import pl.evbevan.feature.main.MainCommand.SubmitMenuItems
import pl.evbevan.feature.main.adapter.MenuAdapterFactory
import pl.evbevan.feature.main.model.MainArgs
import pl.evbevan.feature.places.category.PlaceCategoriesActivity
import pl.evbevan.feature.places.maplist.parent.PlacesActivity
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsActivity
import pl.evbevan.feature.routes.list.RoutesActivity

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * Builds the intent that opens this screen, with args stored under GENERIC_ARGS_KEY, so
         * MainArgs must be a type that putExtra accepts.
         */
        fun getNavIntent(
            context: Context,
            args: MainArgs
        ): Intent = Intent(context, MainActivity::class.java)
                .putExtra(GENERIC_ARGS_KEY, args)
    }

    @Inject
    lateinit var exitInterceptor: ExitInterceptor

    @Inject
    lateinit var menuAdapterFactory: MenuAdapterFactory

    /**
     * Inflated once on first access with no synchronization, so it must only be read from one
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<MainViewModel>()

    /**
     * Built on first use, which must come after injection in super.onCreate, since it needs
     * menuAdapterFactory; every button click becomes a MenuButtonClicked action.
     */
    private val menuAdapter by lazy {
        menuAdapterFactory.create(
                onButtonClicked = { button -> emitAction(MenuButtonClicked(button)) }
        )
    }

    /**
     * Lazy, so the toolbar icon click and a SetNotificationsSwitchState command both get the same
     * popup, which is anchored to the toolbar's right icon.
     */
    private val settingsPopup by lazy { createSettingsPopupManager(binding.toolbar.rightActionIcon) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMenuRecycler()
        setupAppRate()
        emitAction(ScreenStarted)
    }

    private fun setupAppRate() {
        // The rating dialog becomes eligible after at least 2 days since install and at least 3
        // launches, and choosing later waits 2 more days; monitor records this launch.
        AppRate.with(this)
                .setMessage(R.string.rate_app_message)
                .setTitle(R.string.rate_app_title)
                .setInstallDays(2)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .monitor()

        // Shows nothing unless the conditions set above are met.
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    private fun setupMenuRecycler() = binding.menuButtonsRecycler.apply {
        adapter = menuAdapter

        // The same pixel value is passed for both spacing arguments.
        val spacing = getDimenPixel(R.dimen.margin_6)
        addItemDecoration(EqualSpacingItemDecoration(spacing, spacing))
    }

    override fun renderCommand(command: MainCommand) {
        when (command) {
            is SetNotificationsSwitchState -> settingsPopup.view.notificationsSwitch.isChecked = command.isChecked
            is SubmitMenuItems -> menuAdapter.submitList(command.items)
            is NavigateToPlaces -> startActivity(PlacesActivity.getNavIntent(this, command.args))
            is ShowErrorSnackBar -> snackbarHelper.showError(command.message)
            // These commands carry no data, so they are matched by value rather than with is.
            NavigateToPlaceCategories -> startActivity(PlaceCategoriesActivity.getNavIntent(this))
            NavigateToQuiz -> startActivity(QuizQuestionsActivity.getNavIntent(this))
            NavigateToRoutes -> startActivity(RoutesActivity.getNavIntent(this))
            is NavigateToContent -> startActivity(ContentActivity.getNavIntent(this, command.args))
            is ShowNotificationDialog -> showNotificationDialog(command.notification)
        }
    }

    private fun showNotificationDialog(notification: NotificationData) {
        // Title and content go through toRString before they reach the dialog.
        showMessageDialog(notification.title.toRString(), notification.content.toRString())
    }

    private fun setupToolbar() {
        binding.toolbar.setOnRightIconClick { settingsPopup.show() }
    }

    private fun createSettingsPopupManager(anchor: View) = SettingsPopupManager(anchor).apply {
        with(view.notificationsSwitch) {
            // Sends the negation of isChecked as read when the listener runs; the switch's shown
            // state is set only by SetNotificationsSwitchState.
            setOnClickListener { emitAction(OnNotificationsSwitchClicked(!isChecked)) }
        }
    }

    override fun onBackPressed() {
        // When intercept returns true the press is consumed and the activity stays open.
        if (!exitInterceptor.intercept(this)) {
            // Finish via transition when a plain back press could leak the activity
            if (exitInterceptor.canMemoryLeakOccur(this)) {
                finishAfterTransition()
            } else {
                // Default back handling when no leak risk is reported.
                super.onBackPressed()
            }
        }
    }
}
