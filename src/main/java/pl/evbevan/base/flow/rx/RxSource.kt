/*
 * Runs a reactive source picked from a sealed wrapper and feeds its outcome into a LiveData
 * holding a CallState. Each dispatch overload signals progress, then matches the Rx type with a
 * when. It subscribes on the IO scheduler and sends items to notifySuccess, and failures to
 * notifyError plus a warning log. The caller's CompositeDisposable owns the subscription, so
 * disposing it stops delivery. No observeOn is applied, so the callbacks run on whichever thread
 * the source emits on.
 */
package pl.evbevan.base.flow.rx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.datasource.callstate.notifyError
import pl.evbevan.base.datasource.callstate.notifyProgress
import pl.evbevan.base.datasource.callstate.notifySuccess
import timber.log.Timber

/**
 * Marks this data as in progress, subscribes to the source on the IO scheduler and
 * posts the result or error back; the subscription is added to [compositeDisposable].
 */
fun <T> MutableLiveData<CallState<T>>.dispatch(
    compositeDisposable: CompositeDisposable,
    rxSource: RxSourceNoArg<T>,
): LiveData<CallState<T>> {
    // Progress is set before subscribing, so observers see it before any result or error.
    notifyProgress()
    // Flowable and Observable call notifySuccess for every item and ignore completion, so the last
    // item stays. Single and Maybe report one value, and an empty Maybe calls neither callback,
    // which leaves progress in place. Completable has no value, so it reports Unit cast to T.
    val disposable = when (rxSource) {
        is RxSourceNoArg.FlowableRx -> rxSource.source().subscribeOn(Schedulers.io()).subscribe(
            { notifySuccess(it) },
            {
                notifyError(it)
                // Logs the underlying cause when one is set, otherwise the throwable itself.
                Timber.w(it.cause ?: it, "Provider dispatch error")
            }
        )
        is RxSourceNoArg.ObservableRx -> rxSource.source().subscribeOn(Schedulers.io()).subscribe(
            { notifySuccess(it) },
            {
                notifyError(it)
                Timber.w(it, "Provider dispatch error")
            }
        )
        is RxSourceNoArg.SingleRx -> rxSource.source().subscribeOn(Schedulers.io()).subscribe(
            { notifySuccess(it) },
            {
                notifyError(it)
                Timber.w(it, "Provider dispatch error")
            }
        )
        is RxSourceNoArg.MaybeRx -> rxSource.source().subscribeOn(Schedulers.io()).subscribe(
            { notifySuccess(it) },
            {
                notifyError(it)
                Timber.w(it, "Provider dispatch error")
            }
        )
        is RxSourceNoArg.CompletableRx -> rxSource.source().subscribeOn(Schedulers.io()).subscribe(
            { @Suppress("UNCHECKED_CAST") notifySuccess(Unit as T) },
            {
                notifyError(it)
                Timber.w(it, "Provider dispatch error")
            }
        )
    }
    // Adding the subscription to the composite lets clearing it cancel the upstream work and any
    // later notify calls.
    compositeDisposable += disposable
    // Returned as read-only LiveData so callers can observe the state but not set it.
    return this
}

/**
 * Same as the no-argument variant, but builds the source from [input].
 */
fun <Q : Any, T : Any> MutableLiveData<CallState<T>>.dispatch(
    compositeDisposable: CompositeDisposable,
    rxSource: RxSourceWithArg<Q, T>,
    input: Q,
): LiveData<CallState<T>> {
    // Same flow as the no-argument variant, but input goes to the factory on every call, so each
    // dispatch builds a fresh source.
    notifyProgress()
    // The Maybe branch leaves onComplete at its no-op default, so an empty Maybe also keeps the
    // progress state.
    val disposable = when (rxSource) {
        is RxSourceWithArg.FlowableRx -> rxSource.source(input)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = { notifySuccess(it) },
                onError = {
                    notifyError(it)
                    Timber.w(it, "Provider dispatch error")
                }
            )
        is RxSourceWithArg.ObservableRx -> rxSource.source(input)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = { notifySuccess(it) },
                onError = {
                    notifyError(it)
                    Timber.w(it, "Provider dispatch error")
                }
            )
        is RxSourceWithArg.SingleRx -> rxSource.source(input)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = { notifySuccess(it) },
                onError = {
                    notifyError(it)
                    Timber.w(it, "Provider dispatch error")
                }
            )
        is RxSourceWithArg.MaybeRx -> rxSource.source(input)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = { notifySuccess(it) },
                onError = {
                    notifyError(it)
                    Timber.w(it, "Provider dispatch error")
                }
            )
        is RxSourceWithArg.CompletableRx -> rxSource.source(input)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    notifyError(it)
                    Timber.w(it, "Provider dispatch error")
                },
                onComplete = { @Suppress("UNCHECKED_CAST") notifySuccess(Unit as T) }
            )
    }
    // Clearing the composite stops this subscription together with any others it holds.
    compositeDisposable += disposable
    return this
}
