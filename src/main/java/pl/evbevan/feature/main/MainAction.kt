/*
 * Events the main screen reports as view actions: start, notification switch toggles and menu
 * button clicks.
 */
package pl.evbevan.feature.main

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.homebutton.HomeButton

interface MainAction : ViewAction {

    object ScreenStarted : MainAction

    data class OnNotificationsSwitchClicked(val isChecked: Boolean) : MainAction

    data class MenuButtonClicked(val item: HomeButton) : MainAction
}
