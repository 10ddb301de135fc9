/*
 * Commands sent to the full-screen gallery view: navigate back, show a list of full-screen images,
 * or move the view to a given index.
 */
package pl.evbevan.feature.places.gallery

import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.delegates.fullscreenimage.FullScreenImage

sealed class GalleryFullScreenCommand : ViewCommand {
    object NavigateUp : GalleryFullScreenCommand()
    data class SubmitImages(val items: List<FullScreenImage>) : GalleryFullScreenCommand()
    data class MoveToIndex(val index: Int) : GalleryFullScreenCommand()
}
