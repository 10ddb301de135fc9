/*
 * Lets a non-UI component send batches of commands and keep long-lived LiveData subscriptions,
 * then release everything in one call. emitCommands launches on a main-thread scope and emits into
 * a shared flow that is exposed as commands. The observe extension registers forever-observers and
 * records each one, so clear can detach them. Nothing here is tied to a lifecycle, so the owner
 * has to call clear itself.
 */
package pl.evbevan.base.ui.components.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pl.evbevan.base.flow.lifecycle.HasCompositeDisposable
import pl.evbevan.base.ui.components.interaction.ViewCommand

/**
 * Base class for interactors that emit commands
 *
 * @param VC command type
 */
abstract class BaseInteractor<VC : ViewCommand> : HasCompositeDisposable {

    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val liveDataMap = mutableMapOf<LiveData<*>, Observer<*>>()

    /**
     * The flow keeps no replay, so a batch emitted while nothing collects is dropped.
     */
    private val _commands: MutableSharedFlow<List<VC>> = MutableSharedFlow()
    val commands: Flow<List<VC>> get() = _commands

    protected fun <T> LiveData<T>.observe(observer: (T) -> Unit): LiveData<T> {
        val lifecycleObserver = Observer<T> { observer(it) }
        observeForever(lifecycleObserver)
        liveDataMap[this] = lifecycleObserver

        return this
    }

    protected fun emitCommands(vararg commands: VC) = emitCommands(commands.toList())
    protected fun emitCommands(commands: List<VC>) {
        coroutineScope.launch {
            // toList copies the batch, so later changes to the caller's list do not reach
            // collectors.
            _commands.emit(commands.toList())
        }
    }

    /**
     * Should be called when no longer needed, e.g. in ViewModel.onCleared or Fragment/Activity.onDestroy
     */
    fun clear() {
        compositeDisposable.clear()
        // Once the scope is cancelled, coroutines launched by emitCommands no longer run.
        coroutineScope.cancel()

        removeLiveDataObservers()
    }

    @Suppress("UNCHECKED_CAST")
    private fun removeLiveDataObservers() {
        liveDataMap.forEach { (liveData, observer) ->
            (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
        }
    }
}
