package pl.evbevan.base.flow.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

sealed class RxSourceWithArg<I, T> {
    /**
     * Typed as Any? here, so the concrete stream type is known only after matching the subtype.
     */
    abstract val source: (I) -> Any?

    data class ObservableRx<I, T>(
        override val source: (I) -> Observable<T>
    ) : RxSourceWithArg<I, T>()

    data class FlowableRx<I, T>(
        override val source: (I) -> Flowable<T>
    ) : RxSourceWithArg<I, T>()

    data class SingleRx<I, T>(
        override val source: (I) -> Single<T>
    ) : RxSourceWithArg<I, T>()

    data class MaybeRx<I, T>(
        override val source: (I) -> Maybe<T>
    ) : RxSourceWithArg<I, T>()

    data class CompletableRx<I, T>(
        override val source: (I) -> Completable
    ) : RxSourceWithArg<I, T>()
}
