/*
 * Contract for a screen that exposes an InteractionViewModel and renders each command it emits.
 */
package pl.evbevan.base.ui.components.fragment

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel

interface Commanded<VC : ViewCommand, VA : ViewAction, VM : InteractionViewModel<VC, VA>> {

    val viewModel: VM

    fun renderCommand(command: VC)
}
