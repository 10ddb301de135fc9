package pl.evbevan.base.flow.livedata

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.flow.rx.RxSourceWithArg
import pl.evbevan.base.flow.rx.dispatch

/**
 * Call state of a request built from an input. [refresh] with [args] runs it for them and keeps them;
 * [refresh] without runs it again for the last input (initially the initial value), and does
 * nothing while there is none.
 */
class InputCallStateLiveData<T, I>(
    private val compositeDisposable: () -> CompositeDisposable,
    initialValue: I?,
    isSingleLiveEvent: Boolean,
    private val source: RxSourceWithArg<I, T>
) : CallStateLiveData<T>(isSingleLiveEvent) {

    private var input: I? = initialValue

    fun refresh(args: I): InputCallStateLiveData<T, I> {
        input = args
        @Suppress("UNCHECKED_CAST")
        (this as MutableLiveData<CallState<Any>>)
            .dispatch(compositeDisposable(), source as RxSourceWithArg<Any, Any>, args as Any)
        return this
    }

    fun refresh(): InputCallStateLiveData<T, I> {
        input?.let { refresh(it) }
        return this
    }
}
