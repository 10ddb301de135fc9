package pl.evbevan.base.ui.components.interaction

/**
 * Representation of action that comes from [android.view.View]
 */
interface ViewAction
