/*
 * Defines the closed set of one-shot commands that the main screen's view model sends to its view.
 * They set the notifications switch, fill the menu list, show a notification dialog or an error
 * snackbar, and open the places, categories, quiz, routes or content screens. Because the
 * interface is sealed, a `when` over it in the view can cover every case without an else branch.
 */
package pl.evbevan.feature.main

import pl.evbevan.base.datasource.network.notification.NotificationData
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.list.base.DelegateItem
import pl.evbevan.base.ui.res.RString
import pl.evbevan.feature.content.model.ContentArgs
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode

sealed interface MainCommand: ViewCommand {
    data class SetNotificationsSwitchState(val isChecked: Boolean): MainCommand

    data class SubmitMenuItems(val items: List<DelegateItem>): MainCommand

    data class ShowNotificationDialog(val notification: NotificationData): MainCommand

    data class ShowErrorSnackBar(val message: RString): MainCommand

    data class NavigateToPlaces(val args: PlacesScreenMode): MainCommand

    /**
     * The navigation commands that carry no arguments are objects, so a single shared instance is
     * emitted each time.
     */
    object NavigateToPlaceCategories: MainCommand

    object NavigateToQuiz: MainCommand

    object NavigateToRoutes: MainCommand

    data class NavigateToContent(val args: ContentArgs): MainCommand
}
