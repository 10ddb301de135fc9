package pl.evbevan.base.ui.components

import android.content.Context

/**
 * Interface used for direct context access
 * */
@Suppress("unused")
interface ContextAccessor {

    /**
     * context value that is provided by [ContextAccessor] implementation
     * */
    fun getContext(): Context?

    /**
     * Contexts that can be passed from [ContextAccessor] implementation
     * */
    fun requireContext(): Context

}
