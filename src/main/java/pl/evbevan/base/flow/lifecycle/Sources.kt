package pl.evbevan.base.flow.lifecycle

import pl.evbevan.base.flow.rx.RxSources

/**
 * Request builders whose subscriptions are added to this owner's composite disposable.
 */
val HasCompositeDisposable.sources: RxSources
    get() = RxSources(this)

fun HasCompositeDisposable.getSources(owner: HasCompositeDisposable = this): RxSources = RxSources(owner)
