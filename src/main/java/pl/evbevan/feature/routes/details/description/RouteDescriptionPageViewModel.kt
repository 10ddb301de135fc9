/*
 * Answers the description page's start action by sending the stored route description back to the
 * screen as a PopulateUi command. The page arguments come from the SavedStateHandle under
 * GENERIC_ARGS_KEY and are read lazily, on the first action rather than at construction.
 */
package pl.evbevan.feature.routes.details.description

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.feature.routes.details.description.interaction.RouteDescriptionPageAction
import pl.evbevan.feature.routes.details.description.interaction.RouteDescriptionPageCommand
import pl.evbevan.feature.routes.details.description.model.RouteDetailsDescriptionPageArgs

@HiltViewModel
class RouteDescriptionPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : InteractionViewModel<RouteDescriptionPageCommand, RouteDescriptionPageAction>() {

    /**
     * Missing arguments fail with IllegalStateException on first access rather than yielding null.
     * Once read, the value is cached for the ViewModel's lifetime.
     */
    private val args: RouteDetailsDescriptionPageArgs by lazy {
        savedStateHandle.get<RouteDetailsDescriptionPageArgs>(GENERIC_ARGS_KEY)
            ?: throw IllegalStateException(
                "Can't find args of type: ${RouteDetailsDescriptionPageArgs::class} with key: GENERIC_ARGS_KEY for given save state handle"
            )
    }

    override fun mapAction(action: RouteDescriptionPageAction) {
        when (action) {
            RouteDescriptionPageAction.OnScreenStarted -> {
                emitCommands(RouteDescriptionPageCommand.PopulateUi(args.data))
            }
        }
    }
}
