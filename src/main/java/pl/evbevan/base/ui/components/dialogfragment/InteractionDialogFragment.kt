/*
 * Dialog base that ties a binding-backed dialog to an InteractionViewModel. Once the view exists,
 * it collects the view model's commands on the view lifecycle scope and renders them, and
 * emitAction forwards user actions to the view model.
 */
package pl.evbevan.base.ui.components.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.evbevan.base.ui.components.fragment.Commanded
import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel

abstract class InteractionDialogFragment<VC : ViewCommand, VA : ViewAction, VM : InteractionViewModel<VC, VA>, B : ViewBinding> :
    BaseDialogFragment<B>(), Commanded<VC, VA, VM> {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection starts before the base sets the snackbar container and is cancelled when the
        // view lifecycle is destroyed.
        observeCommands()
        super.onViewCreated(view, savedInstanceState)
    }

    fun emitAction(action: VA) {
        viewModel.mapAction(action)
    }

    private fun observeCommands() {
        // Each emitted value is iterated, and every element goes to renderCommand in iteration
        // order.
        viewModel.commands
            .onEach { it.forEach(::renderCommand) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
