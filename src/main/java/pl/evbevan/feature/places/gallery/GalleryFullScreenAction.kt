/*
 * User and lifecycle events the gallery screen sends its view model for mapping.
 */
package pl.evbevan.feature.places.gallery

import pl.evbevan.base.ui.components.interaction.ViewAction

sealed class GalleryFullScreenAction : ViewAction {

    object OnScreenStarted : GalleryFullScreenAction()

    object OnToolbarLeftIconClicked : GalleryFullScreenAction()
}
