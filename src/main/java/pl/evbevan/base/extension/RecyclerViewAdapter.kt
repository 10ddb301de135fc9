/*
 * Wraps a paging adapter's load-state listener so that each callback also receives the load states
 * from the callback before it and the adapter's item count at that moment.
 */
package pl.evbevan.base.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.addLoadStateListenerWithCache(
        listener: (item: PagingStateListenerData) -> Unit,
) {
    // Load states from the previous callback, passed along with the current ones
    var cache: CombinedLoadStates? = null

    addLoadStateListener { loadStates ->
        listener(
            PagingStateListenerData(
                current = loadStates,
                previous = cache,
                itemCount = itemCount,
            )
        )
        // Updated after the listener runs, so the listener sees the prior states, and it is null
        // on the first callback.
        cache = loadStates
    }
}
