/*
 * Contract for one row kind: says which items it handles, creates their view holder, binds an
 * item.
 */
package pl.evbevan.base.ui.list.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegate<T> {
    fun isForViewType(item: T): Boolean
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder)
}
