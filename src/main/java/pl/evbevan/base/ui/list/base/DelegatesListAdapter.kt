/*
 * Drives a RecyclerView ListAdapter by handing every view-type, creation and binding decision to
 * an AdapterDelegateManager filled from the given delegates at construction. Diffing uses
 * DefaultDelegateDiff unless another callback is passed.
 */
package pl.evbevan.base.ui.list.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.evbevan.base.ui.list.delegate.AdapterDelegate
import pl.evbevan.base.ui.list.delegate.AdapterDelegateManager

open class DelegatesListAdapter(
    vararg val delegates: AdapterDelegate<DelegateItem>,
    diffUtil: DiffUtil.ItemCallback<DelegateItem> = DefaultDelegateDiff()
) : ListAdapter<DelegateItem, RecyclerView.ViewHolder>(diffUtil) {

    private val delegateManager = AdapterDelegateManager<DelegateItem>()

    /**
     * Registration runs in the constructor, so the manager is filled before any view type is
     * requested.
     */
    init {
        delegates.forEach { delegateManager.addDelegate(it) }
    }

    override fun getItemViewType(position: Int) = delegateManager.getViewType(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        delegateManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegateManager.onBindViewHolder(getItem(position), holder)
}
