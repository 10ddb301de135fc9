/*
 * Defers a scroll until the adapter next reports any data change, then detaches itself so the
 * scroll happens only once.
 */
package pl.evbevan.base.extension

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToPositionOnNextDataChange(position: Int) {
    // Every AdapterDataObserver callback, including range moves and restoration policy changes,
    // triggers the same scroll-and-unregister step.
    val observer = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() = scrollAndUnregisterObserver(this, position)

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
            scrollAndUnregisterObserver(this, position)

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            scrollAndUnregisterObserver(this, position)

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
            scrollAndUnregisterObserver(this, position)

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
            scrollAndUnregisterObserver(this, position)

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            scrollAndUnregisterObserver(this, position)

        override fun onStateRestorationPolicyChanged() =
            scrollAndUnregisterObserver(this, position)
    }

    // With no adapter attached, nothing is registered and the scroll never happens.
    adapter?.registerAdapterDataObserver(observer)
}

private fun RecyclerView.scrollAndUnregisterObserver(
    observer: RecyclerView.AdapterDataObserver,
    position: Int,
) {
    // The scroll runs on the first notification, and the observer then removes itself so that
    // later data changes leave the scroll position alone.
    scrollToPosition(position)
    adapter?.unregisterAdapterDataObserver(observer)
}
