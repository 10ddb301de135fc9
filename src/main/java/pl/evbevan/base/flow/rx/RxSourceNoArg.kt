/*
 * Wraps a zero-argument factory for one of five RxJava stream types, so dispatch can choose how to
 * subscribe while all of them share one result type T.
 */
package pl.evbevan.base.flow.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

sealed class RxSourceNoArg<T> {

    /**
     * Typed as () -> Any so each subclass can narrow it, and callers must match the subtype to get
     * the concrete stream.
     */
    abstract val source: () -> Any

    data class FlowableRx<T>(
        override val source: () -> Flowable<T>,
    ) : RxSourceNoArg<T>()

    data class ObservableRx<T>(
        override val source: () -> Observable<T>,
    ) : RxSourceNoArg<T>()

    data class SingleRx<T>(
        override val source: () -> Single<T>,
    ) : RxSourceNoArg<T>()

    data class MaybeRx<T>(
        override val source: () -> Maybe<T>,
    ) : RxSourceNoArg<T>()

    /**
     * Completable emits no item, so T here only fixes the CallState type that dispatch writes to.
     */
    data class CompletableRx<T>(
        override val source: () -> Completable,
    ) : RxSourceNoArg<T>()
}
