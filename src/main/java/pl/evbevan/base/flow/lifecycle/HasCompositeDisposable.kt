package pl.evbevan.base.flow.lifecycle

import io.reactivex.disposables.CompositeDisposable

/**
 * Owner of the Rx subscriptions started on its behalf; they end when it clears [compositeDisposable].
 */
interface HasCompositeDisposable {
    val compositeDisposable: CompositeDisposable
}
