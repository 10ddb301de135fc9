/*
 * Adapts a ViewBinding-based delegate to the AdapterDelegate contract. Creation inflates the
 * subclass's binding without attaching it to the parent and wraps it in a BindingViewHolder.
 * Binding casts the item and holder back to their concrete types before calling bind.
 */
package pl.evbevan.base.ui.list.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import pl.evbevan.base.ui.list.delegate.AdapterDelegate

abstract class BaseAdapterDelegate<T : DelegateItem, B : ViewBinding> : AdapterDelegate<DelegateItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateView(layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Generic arguments are erased, so a mismatched item or binding type is not caught here but
     * only where bind uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        item: DelegateItem,
        holder: RecyclerView.ViewHolder
    ) = bind(item as T, holder as BindingViewHolder<B>)

    abstract fun bind(
        item: T,
        holder: BindingViewHolder<B>
    )

    abstract fun inflateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): B

    class BindingViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
