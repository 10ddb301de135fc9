/*
 * Turns the full-screen gallery's actions into commands. On screen start it maps the images from
 * the navigation args to full-screen items. It emits them together with the index of the image to
 * open. The toolbar's left icon yields a navigate-up command.
 */
package pl.evbevan.feature.places.gallery

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.fullscreenimage.FullScreenImage
import pl.evbevan.base.ui.delegates.pagerimage.GalleryImage
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.feature.places.gallery.model.FullScreenGalleryArgs

@HiltViewModel
class FullScreenGalleryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : InteractionViewModel<GalleryFullScreenCommand, GalleryFullScreenAction>() {

    /**
     * Read lazily on the first action that needs it; missing args throw rather than yield an empty
     * gallery.
     */
    private val args: FullScreenGalleryArgs by lazy {
        savedStateHandle.get<FullScreenGalleryArgs>(GENERIC_ARGS_KEY)
            ?: throw IllegalStateException(
                "Can't find args of type: ${FullScreenGalleryArgs::class} with key: $GENERIC_ARGS_KEY for given save state handle"
            )
    }

    override fun mapAction(action: GalleryFullScreenAction) {
        when (action) {
            GalleryFullScreenAction.OnToolbarLeftIconClicked -> emitCommands(
                GalleryFullScreenCommand.NavigateUp
            )
            GalleryFullScreenAction.OnScreenStarted -> submitImages(
                images = args.images,
                currentImageId = args.currentImageId
            )
        }
    }

    private fun submitImages(
        images: List<GalleryImage>,
        currentImageId: String
    ) {
        // Ids are copied unchanged, so currentImageId from the args can be matched against the
        // mapped list.
        val delegates = images.mapToDelegates()
        // Becomes -1 when no image matches, e.g. ids a, b, c with current id d, and that -1 is
        // passed on as is.
        val index = delegates.indexOfFirst { it.id == currentImageId }
        // Order matters: the list is submitted before the move, so the pager has items to move to.
        emitCommands(
            GalleryFullScreenCommand.SubmitImages(delegates),
            GalleryFullScreenCommand.MoveToIndex(index)
        )
    }

    private fun List<GalleryImage>.mapToDelegates(): List<FullScreenImage> = map {
        FullScreenImage(
            id = it.id,
            url = it.url
        )
    }
}
