/*
 * Turns main-screen user actions into view commands and notification setting changes. When the
 * screen starts, it applies the first-launch notification default and pushes the switch state and
 * menu items. It then shows a dialog if the screen was opened with a notification. Menu clicks
 * become navigation commands, and switch clicks go to the notification interactor.
 */
package pl.evbevan.feature.main

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.base.datasource.model.content.ContentCode
import pl.evbevan.base.datasource.network.notification.NotificationData
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.homebutton.HomeButton
import pl.evbevan.base.ui.delegates.homebutton.HomeDestination
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.feature.content.model.ContentArgs
import pl.evbevan.feature.main.interactor.NotificationInteractor
import pl.evbevan.feature.main.model.MainArgs
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode

@HiltViewModel
class MainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val notificationInteractor: NotificationInteractor
) : InteractionViewModel<MainCommand, MainAction>(notificationInteractor) {

    override fun mapAction(action: MainAction) {
        when (action) {
            MainAction.ScreenStarted -> {
                // This runs before the enabled flag is read below, so the switch state sent to the
                // view already includes any change made on first launch.
                notificationInteractor.enableNotificationsOnFirstLaunch()
                // Both commands are emitted before the arguments are read, so the view receives
                // them even if the lookup below throws.
                emitCommands(
                    MainCommand.SetNotificationsSwitchState(notificationInteractor.getAreNotificationEnabled()),
                    MainCommand.SubmitMenuItems(createMenuItems())
                )
                // The main arguments must be stored under the generic key. If they are missing,
                // startup stops with an exception instead of running without arguments.
                val args = savedStateHandle.get<MainArgs>(GENERIC_ARGS_KEY)
                    ?: throw IllegalStateException(
                        "Can't find args of type: ${MainArgs::class} with key: GENERIC_ARGS_KEY for given save state handle"
                    )
                // The notification in the arguments may be null, which means the screen was not
                // opened from a notification.
                handleNotificationClick(args.notification)
            }

            is MainAction.MenuButtonClicked -> {
                navigateToProperScreen(action.item.destination)
            }

            is MainAction.OnNotificationsSwitchClicked -> {
                handleNotificationSwitchClick(isChecked = action.isChecked)
            }
        }
    }

    /**
     * Each button's id is the destination's ordinal, so ids follow the enum declaration order: the
     * first entry gets 0, the second 1, and so on. Reordering the enum changes the ids.
     */
    private fun createMenuItems() = HomeDestination.values().map { HomeButton(it.ordinal, it) }

    private fun handleNotificationClick(notification: NotificationData?) {
        if (notification != null) {
            // The dialog is emitted after the switch and menu commands in the same start-up pass.
            emitCommands(MainCommand.ShowNotificationDialog(notification))
        }
    }

    /**
     * Places always opens in the default mode. Independent and AboutApp both open the same content
     * screen and differ only in the content code they pass.
     */
    private fun navigateToProperScreen(destination: HomeDestination) {
        when (destination) {
            HomeDestination.Places -> {
                emitCommands(MainCommand.NavigateToPlaces(PlacesScreenMode.Default))
            }
            HomeDestination.Categories -> {
                emitCommands(MainCommand.NavigateToPlaceCategories)
            }
            HomeDestination.Routes -> {
                emitCommands(MainCommand.NavigateToRoutes)
            }
            HomeDestination.Quiz -> {
                emitCommands(MainCommand.NavigateToQuiz)
            }
            HomeDestination.Independent -> {
                emitCommands(MainCommand.NavigateToContent(ContentArgs(ContentCode.Independent)))
            }
            HomeDestination.AboutApp -> {
                emitCommands(MainCommand.NavigateToContent(ContentArgs(ContentCode.AboutApp)))
            }
            else -> {}
        }
    }

    private fun handleNotificationSwitchClick(isChecked: Boolean) {
        if (isChecked) {
            notificationInteractor.disable()
        } else {
            notificationInteractor.enable()
        }
    }
}
