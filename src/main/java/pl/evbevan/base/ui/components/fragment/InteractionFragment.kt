package pl.evbevan.base.ui.components.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel

/**
 * Fragment that is coupled to a specific [InteractionViewModel] - [VM]
 *
 * Interacts by commands - [VC] and actions - [VA]
 *
 * The Fragment has to implement [Commanded] to handle commands from [InteractionViewModel]
 */
abstract class InteractionFragment<VC : ViewCommand, VA : ViewAction, VM : InteractionViewModel<VC, VA>> :
    BaseFragment(),
    Commanded<VC, VA, VM> {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection starts before super.onViewCreated so that commands emitted from this point on
        // have a subscriber. The command flows keep no replay, so anything emitted earlier is
        // lost.
        observeCommands()

        super.onViewCreated(view, savedInstanceState)
    }

    fun emitAction(action: VA) {
        viewModel.mapAction(action)
    }

    private fun observeCommands() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed. Each
        // emitted list is rendered in its own order.
        viewModel.commands
            .onEach { commands ->
                commands.forEach(this::renderCommand)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
