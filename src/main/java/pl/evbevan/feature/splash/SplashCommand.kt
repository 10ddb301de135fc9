/*
 * The only splash command, which tells the activity to open the main screen.
 */
package pl.evbevan.feature.splash

import pl.evbevan.base.ui.components.interaction.ViewCommand

sealed interface SplashCommand : ViewCommand {

    object NavigateToMain : SplashCommand
}
