package pl.evbevan.base.flow.livedata

import io.reactivex.disposables.CompositeDisposable
import pl.evbevan.base.flow.rx.RxSourceNoArg
import pl.evbevan.base.flow.rx.dispatch

/**
 * Call state of a request without input. Each [refresh] subscribes to the source again and adds the
 * subscription to the composite that [compositeDisposable] gives at that moment.
 */
class NoInputCallStateLiveData<T>(
    private val compositeDisposable: () -> CompositeDisposable,
    isSingleLiveEvent: Boolean,
    private val source: RxSourceNoArg<T>
) : CallStateLiveData<T>(isSingleLiveEvent) {

    fun refresh(): NoInputCallStateLiveData<T> {
        dispatch(compositeDisposable(), source)
        return this
    }
}
