package pl.evbevan.base.ui.list.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their generated ids match (type and id); contents compare by equals.
 */
class DefaultDelegateDiff : DiffUtil.ItemCallback<DelegateItem>() {

    override fun areItemsTheSame(oldItem: DelegateItem, newItem: DelegateItem): Boolean =
        oldItem.generateId() == newItem.generateId()

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DelegateItem, newItem: DelegateItem): Boolean =
        oldItem == newItem
}
