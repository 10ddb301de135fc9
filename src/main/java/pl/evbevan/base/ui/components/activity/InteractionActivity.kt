/*
 * Connects an activity to an InteractionViewModel. Actions go into mapAction through emitAction,
 * and each list emitted by the model's commands flow is passed to renderCommand one command at a
 * time.
 */
package pl.evbevan.base.ui.components.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.evbevan.base.ui.components.fragment.Commanded
import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel

abstract class InteractionActivity<VC : ViewCommand, VA : ViewAction, VM : InteractionViewModel<VC, VA>> :
    BaseActivity(), Commanded<VC, VA, VM> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeCommands()
    }

    fun emitAction(action: VA) {
        viewModel.mapAction(action)
    }

    /**
     * Collection runs in lifecycleScope and stops when the activity is destroyed. It starts after
     * super.onCreate has set the content view.
     */
    private fun observeCommands() {
        viewModel.commands
            .onEach { commands ->
                commands.forEach(::renderCommand)
            }
            .launchIn(lifecycleScope)
    }
}
