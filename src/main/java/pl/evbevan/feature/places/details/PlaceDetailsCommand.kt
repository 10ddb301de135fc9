/*
 * Lists the ViewCommand values sent to the place details screen: loading state, content or error
 * rendering, snackbar messages, navigation, external intents and location requests. Commands with
 * a payload are data classes, and fixed commands are singleton objects.
 */
package pl.evbevan.feature.places.details

import android.content.Intent

import androidx.annotation.StringRes

import pl.evbevan.base.datasource.model.place.details.PlaceDetails
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.res.RString
import pl.evbevan.feature.places.gallery.model.FullScreenGalleryArgs

sealed interface PlaceDetailsCommand : ViewCommand {
    data class SetLoading(val isLoading: Boolean) : PlaceDetailsCommand
    data class RenderContent(val placeDetails: PlaceDetails) : PlaceDetailsCommand
    /**
     * Takes a string resource ID, while ShowErrorSnackBar takes an RString.
     */
    data class RenderError(@StringRes val viewMessage: Int) : PlaceDetailsCommand
    data class ShowErrorSnackBar(val message: RString) : PlaceDetailsCommand
    object NavigateUp : PlaceDetailsCommand
    data class OpenExternalIntent(val intent: Intent) : PlaceDetailsCommand
    object AskForPermission : PlaceDetailsCommand
    object FetchLocation : PlaceDetailsCommand
    data class NavigateToFullScreenGallery(val args: FullScreenGalleryArgs) : PlaceDetailsCommand
}
