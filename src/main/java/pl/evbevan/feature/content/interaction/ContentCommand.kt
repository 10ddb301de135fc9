/*
 * Closed set of instructions sent to the content screen: toggle loading, render a page or an
 * error, show a snackbar, or navigate up.
 */
package pl.evbevan.feature.content.interaction

import pl.evbevan.base.datasource.model.content.Content
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.res.RString

sealed class ContentCommand : ViewCommand {
    data class SetLoading(val loading: Boolean) : ContentCommand()
    data class RenderPage(val model: Content) : ContentCommand()
    /**
     * Unlike the snackbar, the error message is a plain Int rather than an RString.
     */
    data class RenderError(val message: Int) : ContentCommand()
    data class ShowErrorSnackBar(val message: RString) : ContentCommand()
    object NavigateUp : ContentCommand()
}
