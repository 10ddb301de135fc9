package pl.evbevan.base.datasource.callstate

import androidx.lifecycle.MutableLiveData

/**
 * Procedure to notify the observer that we are waiting for a response.
 */
fun <T> MutableLiveData<CallState<T>>.notifyProgress() {
    // postValue works from any thread, but the value reaches observers later on the main thread.
    // Of several quick posts, only the last is delivered.
    postValue(CallState.Progress())
}

/**
 * Procedure to notify the observer that the flow has been completed with a success.
 *
 * @param result response result.
 */
fun <T> MutableLiveData<CallState<T>>.notifySuccess(result: T) {
    postValue(CallState.Success(result))
}

/**
 * Procedure to notify the observer that the flow has been completed with an error.
 *
 * @param error response error.
 */
fun <T> MutableLiveData<CallState<T>>.notifyError(error: Throwable) {
    postValue(CallState.parseError(error))
}

/**
 * Returns request result if possible.
 *
 * @return [T] or null in case it is not possible to fetch the result.
 */
fun <T> MutableLiveData<CallState<T>>.getSuccessResult(): T? {
    // Reads value directly, so a result posted but not yet dispatched is not visible here.
    if (value is CallState.Success<T>) {
        return (this.value as CallState.Success<T>).result
    }

    return null
}

val <T> MutableLiveData<CallState<T>>.successResult: T?
    @JvmName("successResultOf") get() = getSuccessResult()
