package pl.evbevan.base.flow.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import pl.evbevan.base.datasource.callstate.CallState

/**
 * Call state of one request. In single-event mode a value is handed to the first observer that
 * receives it and to no one after, so a new or re-subscribed observer does not see it again.
 */
abstract class CallStateLiveData<T>(
    private val isSingleLiveEvent: Boolean
) : MutableLiveData<CallState<T>>() {

    private val pending = AtomicBoolean(false)
    private val wrappers = mutableMapOf<Observer<in CallState<T>>, Observer<in CallState<T>>>()

    override fun setValue(value: CallState<T>?) {
        pending.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in CallState<T>>) {
        super.observe(owner, observer.toSingleEvent())
    }

    override fun observeForever(observer: Observer<in CallState<T>>) {
        super.observeForever(observer.toSingleEvent())
    }

    override fun removeObserver(observer: Observer<in CallState<T>>) {
        val registered: Observer<in CallState<T>> = wrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    private fun Observer<in CallState<T>>.toSingleEvent(): Observer<in CallState<T>> {
        if (!isSingleLiveEvent) return this
        val original = this
        return Observer<CallState<T>> { if (pending.compareAndSet(true, false)) original.onChanged(it) }
            .also { wrappers[original] = it }
    }
}
