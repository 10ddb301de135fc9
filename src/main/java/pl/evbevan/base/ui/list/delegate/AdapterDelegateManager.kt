/*
 * Dispatches RecyclerView adapter calls to delegates, using each delegate's registration index as
 * its view type.
 */
package pl.evbevan.base.ui.list.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AdapterDelegateManager<T> {
    private val delegates = mutableMapOf<Int, AdapterDelegate<T>>()

    fun addDelegate(delegate: AdapterDelegate<T>): Unit = with(delegates) {
        // Keys count up from 0 in insertion order, so delegates added as A then B get view types 0
        // and 1.
        put(size, delegate)
    }

    /**
     * Iteration follows insertion order, so when several delegates accept an item the earliest one
     * added wins.
     */
    fun getViewType(item: T) =
        delegates.entries.firstOrNull { it.value.isForViewType(item) }?.key
            ?: throw IllegalArgumentException("No proper adapter delegate defined for type: $item")

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        delegates[viewType]?.onCreateViewHolder(parent)
            ?: throw  IllegalArgumentException("Unsupported viewType: $viewType")

    fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder) =
        delegates[getViewType(item)]?.onBindViewHolder(item, holder)
            ?: throw IllegalArgumentException("Unsupported viewType: ${getViewType(item)}")
}
