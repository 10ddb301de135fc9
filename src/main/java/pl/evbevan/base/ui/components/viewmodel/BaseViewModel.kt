/*
 * Gives view models one place to hold Rx disposables and forever-observed LiveData, and releases
 * both in onCleared. observe records each observer under its LiveData, so removeObserver or
 * onCleared can detach it later. delayed adds its timer to the same disposable set, so the action
 * is dropped if the model is cleared before the timer fires.
 */
package pl.evbevan.base.ui.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.evbevan.base.flow.lifecycle.HasCompositeDisposable
import java.util.concurrent.TimeUnit

abstract class BaseViewModel : ViewModel(), HasCompositeDisposable {

    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val liveDataMap = mutableMapOf<LiveData<*>, Observer<*>>()

    /**
     * For example, delayed(500) { refresh() } waits 500 ms and then runs refresh on the main
     * thread.
     */
    fun delayed(duration: Long, action: () -> Unit) = Single
        .just(Unit)
        .delay(duration, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .let { single -> compositeDisposable += single.subscribeBy { action.invoke() } }

    protected fun <T> LiveData<T>.observe(observer: (T) -> Unit): LiveData<T> {
        val lifecycleObserver = Observer<T> { observer(it) }
        observeForever(lifecycleObserver)

        liveDataMap[this] = lifecycleObserver

        return this
    }

    @JvmName("observeLiveData")
    protected fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observe(observer)

    /**
     * Returns true only when an observer was recorded for this LiveData and has been detached. It
     * returns false when no entry exists.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> removeObserver(liveData: LiveData<T>) = liveDataMap
        .remove(liveData)
        ?.let { observer -> observer as? Observer<T> }
        ?.also { observer -> liveData.removeObserver(observer) }
        .let { it != null }

    @Suppress("UNCHECKED_CAST")
    private fun removeLiveDataObservers() {
        liveDataMap.forEach { (liveData, observer) ->
            (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        removeLiveDataObservers()
        super.onCleared()
    }
}
