/*
 * Does the same delegate dispatch as the list adapter but over paged data, where getItem can
 * return null for positions whose page is not loaded yet.
 */
package pl.evbevan.base.ui.list.base

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pl.evbevan.base.ui.list.delegate.AdapterDelegate
import pl.evbevan.base.ui.list.delegate.AdapterDelegateManager

open class DelegatesPagingListAdapter(
    val delegates: Array<AdapterDelegate<DelegateItem>>,
    diffUtil: DiffUtil.ItemCallback<DelegateItem> = DefaultDelegateDiff()
) : PagingDataAdapter<DelegateItem, RecyclerView.ViewHolder>(diffUtil) {

    private val delegateManager = AdapterDelegateManager<DelegateItem>()

    init {
        delegates.forEach { delegateManager.addDelegate(it) }
    }

    /**
     * A not-yet-loaded null item reports view type 0 instead of asking the manager.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.let {
        delegateManager.getViewType(it)
    } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        delegateManager.onCreateViewHolder(parent, viewType)

    /**
     * Holders at null positions are left unbound and keep whatever content they showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            delegateManager.onBindViewHolder(item, holder)
        }
    }
}
