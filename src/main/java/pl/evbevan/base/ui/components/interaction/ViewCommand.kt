package pl.evbevan.base.ui.components.interaction

/**
 * Representation of command that can be emitted by [pl.evbevan.base.ui.components.interactor.BaseInteractor]
 * or [pl.evbevan.base.ui.components.viewmodel.InteractionViewModel]
 */
interface ViewCommand
