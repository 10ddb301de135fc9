/*
 * Loads one content item by its code and turns each loading state into commands for
 * ContentActivity. Its arguments come from the SavedStateHandle under the same key the activity's
 * intent uses. The call is built once, observed from init, and started only when the screen sends
 * OnScreenStarted. Each Progress, Success or Error state is mapped to an ordered batch of
 * commands.
 */
package pl.evbevan.feature.content

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.datasource.mapper.content.ContentMapper
import pl.evbevan.base.datasource.model.content.Content
import pl.evbevan.base.datasource.model.content.ContentCode
import pl.evbevan.base.datasource.repository.ContentRepository
import pl.evbevan.base.flow.lifecycle.getSources
import pl.evbevan.base.flow.livedata.InputCallStateLiveData
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.error.resolveErrorMessage
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.feature.content.interaction.ContentAction
import pl.evbevan.feature.content.interaction.ContentCommand
import pl.evbevan.feature.content.model.ContentArgs

@HiltViewModel
class ContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    contentRepository: ContentRepository,
    contentMapper: ContentMapper
) : InteractionViewModel<ContentCommand, ContentAction>() {

    /**
     * Read lazily, on the first OnScreenStarted, and it throws IllegalStateException if the
     * arguments are absent.
     */
    private val args by lazy {
        savedStateHandle.get<ContentArgs>(GENERIC_ARGS_KEY)
            ?: throw IllegalStateException(
                "Can't find args of type: ${ContentArgs::class} with key: $GENERIC_ARGS_KEY for given save state handle"
            )
    }

    /**
     * Each refresh(code) fetches the content for that code and maps it to the UI model before it
     * reaches the observer.
     */
    private val contentRequest: InputCallStateLiveData<Content, ContentCode> =
        getSources().singleWithArg { code: ContentCode ->
            contentRepository.fetchContent(code).map { content -> contentMapper.mapToUi(content) }
        }

    init {
        // Registered in init so that no state emitted after a refresh is missed.
        observe(contentRequest) { state -> observeContentRequest(state) }
    }

    override fun mapAction(action: ContentAction) {
        when (action) {
            ContentAction.OnScreenStarted -> contentRequest.refresh(args.code)
            ContentAction.OnToolbarNavigateUpClicked -> emitCommands(ContentCommand.NavigateUp)
        }
    }

    /**
     * Loading is switched off before the page or the error is rendered. An error both replaces the
     * page with a fixed message and shows the cause's own message in a snackbar.
     */
    private fun observeContentRequest(state: CallState<Content>) {
        when (state) {
            is CallState.Progress -> emitCommands(ContentCommand.SetLoading(true))
            is CallState.Success -> emitCommands(
                ContentCommand.SetLoading(false),
                ContentCommand.RenderPage(state.result)
            )
            is CallState.Error -> emitCommands(
                ContentCommand.SetLoading(false),
                ContentCommand.RenderError(R.string.fetch_data_error),
                ContentCommand.ShowErrorSnackBar(state.cause.resolveErrorMessage())
            )
        }
    }
}
