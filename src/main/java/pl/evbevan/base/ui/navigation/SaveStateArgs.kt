/*
 * Reads navigation arguments from a SavedStateHandle under a shared default key, either at once or
 * lazily; the non-null forms throw when nothing is stored.
 */
package pl.evbevan.base.ui.navigation

import androidx.lifecycle.SavedStateHandle
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY

//region SavedStateHandle
inline fun <reified T> androidx.lifecycle.SavedStateHandle.getArgs(key: String = GENERIC_ARGS_KEY): T =
    get(key)
        ?: throw IllegalStateException("Can't find args of type: ${T::class} with key: $key for given save state handle")

/**
 * Gives null instead of throwing when nothing is stored under the key.
 */
fun <T> androidx.lifecycle.SavedStateHandle.getNullableArgs(key: String = GENERIC_ARGS_KEY) : T? = get(key)
//endregion

//region Lazy delegates
inline fun <reified T> savedStateArgs(savedStateHandle: SavedStateHandle, key: String = GENERIC_ARGS_KEY) = lazy {
    // Runs on first access to the delegate, and the result is then cached for later reads.
    savedStateHandle.get<T>(key)
        ?: throw IllegalStateException("Can't find args of type: ${T::class} with key: $key for given save state handle")
}

inline fun <reified T> nullableSavedStateArgs(savedStateHandle: SavedStateHandle, key: String = GENERIC_ARGS_KEY) = lazy {
    savedStateHandle.get<T>(key)
}
//endregion
