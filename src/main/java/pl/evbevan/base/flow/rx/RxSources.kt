/*
 * Builds call-state live data objects from RxJava stream factories, in either a no-input or an
 * input-taking form. Each public method wraps its lambda in the matching RxSourceNoArg or
 * RxSourceWithArg subtype and hands it to one of two private source overloads, which add the
 * disposable holder and the single-event flag. The only shared state is the HasCompositeDisposable
 * given at construction, which every created object reaches through the same property reference.
 */
package pl.evbevan.base.flow.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import pl.evbevan.base.flow.lifecycle.HasCompositeDisposable
import pl.evbevan.base.flow.livedata.InputCallStateLiveData
import pl.evbevan.base.flow.livedata.NoInputCallStateLiveData

/**
 * Container for functions which helps create [NoInputCallStateLiveData], [InputCallStateLiveData].
 * The sources can be [Observable], [Single], [Maybe], [Completable],
 * [Flowable] objects.
 */
class RxSources(
    private val hasCompositeDisposable: HasCompositeDisposable
) {

    /**
     * Passes a bound property reference instead of the current value, so each read of it returns
     * what the holder's compositeDisposable property holds at that moment.
     */
    private fun <T> source(
        arg: RxSourceNoArg<T>,
        isSingleLiveEvent: Boolean
    ) = NoInputCallStateLiveData(
        hasCompositeDisposable::compositeDisposable,
        isSingleLiveEvent,
        arg
    )


    /**
     * initialValue defaults to null and is passed through unchanged; callers supply it
     * positionally because it comes before arg.
     */
    private fun <T, I> source(
        initialValue: I? = null,
        arg: RxSourceWithArg<I, T>,
        isSingleLiveEvent: Boolean
    ) = InputCallStateLiveData(
        hasCompositeDisposable::compositeDisposable,
        initialValue,
        isSingleLiveEvent,
        arg
    )

    /**
     * Fixes the single-event flag to true, whereas single passes false for the same kind of
     * source.
     */
    fun <T> singleSingleEvent(source: () -> Single<T>): NoInputCallStateLiveData<T> =
        source(RxSourceNoArg.SingleRx(source), true)

    fun <T, I> singleSingleEventWithArg(
        initialValue: I? = null,
        source: (I) -> Single<T>
    ): InputCallStateLiveData<T, I> =
        source(initialValue, RxSourceWithArg.SingleRx(source), true)

    /**
     * The explicit receiver selects the private member source rather than the lambda parameter
     * that shares its name.
     */
    fun <T> single(source: () -> Single<T>): NoInputCallStateLiveData<T> =
        this@RxSources.source(RxSourceNoArg.SingleRx(source), false)

    /**
     * For flowable and the other flag-taking builders, isSingleLiveEvent defaults to false,
     * matching single.
     */
    fun <T> flowable(
        isSingleLiveEvent: Boolean = false,
        source: () -> Flowable<T>
    ): NoInputCallStateLiveData<T> =
        source(RxSourceNoArg.FlowableRx(source), isSingleLiveEvent)


    fun <T> observable(
        isSingleLiveEvent: Boolean = false,
        source: () -> Observable<T>
    ): NoInputCallStateLiveData<T> =
        source(RxSourceNoArg.ObservableRx(source), isSingleLiveEvent)


    fun <T> maybe(
        isSingleLiveEvent: Boolean = false,
        source: () -> Maybe<T>
    ): NoInputCallStateLiveData<T> =
        source(RxSourceNoArg.MaybeRx(source), isSingleLiveEvent)


    fun <T> completable(
        isSingleLiveEvent: Boolean = false,
        source: () -> Completable
    ): NoInputCallStateLiveData<Any> =
        source(RxSourceNoArg.CompletableRx(source), isSingleLiveEvent)

    fun <T, I> singleWithArg(
        initialValue: I? = null,
        source: (I) -> Single<T>
    ): InputCallStateLiveData<T, I> =
        source(initialValue, RxSourceWithArg.SingleRx(source), false)

    fun <T, I> flowableWithArg(
        initialValue: I? = null,
        isSingleLiveEvent: Boolean = false,
        source: (I) -> Flowable<T>
    ): InputCallStateLiveData<T, I> =
        source(initialValue, RxSourceWithArg.FlowableRx(source), isSingleLiveEvent)

    fun <T, I> observableWithArg(
        initialValue: I? = null,
        isSingleLiveEvent: Boolean = false,
        source: (I) -> Observable<T>
    ): InputCallStateLiveData<T, I> =
        source(initialValue, RxSourceWithArg.ObservableRx(source), isSingleLiveEvent)

    fun <T, I> maybeWithArg(
        initialValue: I? = null,
        isSingleLiveEvent: Boolean = false,
        source: (I) -> Maybe<T>
    ): InputCallStateLiveData<T, I> =
        source(initialValue, RxSourceWithArg.MaybeRx(source), isSingleLiveEvent)

    /**
     * A Completable carries no item, so T cannot be inferred from the lambda and must come from
     * explicit type arguments or the expected type.
     */
    fun <T, I> completableWithArg(
        initialValue: I? = null,
        isSingleLiveEvent: Boolean = false,
        source: (I) -> Completable
    ): InputCallStateLiveData<T, I> =
        source(initialValue, RxSourceWithArg.CompletableRx(source), isSingleLiveEvent)
}
