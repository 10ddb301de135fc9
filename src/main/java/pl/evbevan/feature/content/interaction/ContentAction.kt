/*
 * Closed set of events the content screen reports as view actions.
 */
package pl.evbevan.feature.content.interaction

import pl.evbevan.base.ui.components.interaction.ViewAction

sealed class ContentAction : ViewAction {
    object OnScreenStarted : ContentAction()
    object OnToolbarNavigateUpClicked : ContentAction()
}
