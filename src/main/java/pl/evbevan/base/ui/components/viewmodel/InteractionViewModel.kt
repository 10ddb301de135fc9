/*
 * Merges the command streams of the given interactors with its own, so the view collects a single
 * flow. View actions reach subclasses through mapAction. onCleared clears each interactor after
 * the base class has detached its own observers.
 */
package pl.evbevan.base.ui.components.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.components.interactor.BaseInteractor

/**
 * Simple implementation of [ViewModel]
 *
 * Emits commands [VC] and handles actions [VA]
 *
 * @param interactors for combining with local pipeline
 */
abstract class InteractionViewModel<VC : ViewCommand, VA : ViewAction>(
    private vararg val interactors: BaseInteractor<VC>
) : BaseViewModel() {

    private val _commands: MutableSharedFlow<List<VC>> = MutableSharedFlow()
    /**
     * The merged flow is built anew on each access. With no interactors, it is just the local
     * flow.
     */
    val commands: Flow<List<VC>> get() = interactors
        .map { interactor: BaseInteractor<VC> -> interactor.commands }
        .plus(_commands)
        .merge()

    abstract fun mapAction(action: VA)

    protected fun emitCommands(vararg commands: VC) = emitCommands(commands.toList())
    protected fun emitCommands(commands: List<VC>) {
        // viewModelScope is cancelled when the model is cleared, so batches sent after that are
        // not emitted.
        viewModelScope.launch {
            _commands.emit(commands.toList())
        }
    }

    override fun onCleared() {
        super.onCleared()
        interactors.forEach(BaseInteractor<VC>::clear)
    }
}
