/*
 * Binds HomeButton items to the menu button layout. The icon and label come from the resource ids
 * of the item's destination. A tap anywhere on the root view calls the callback given at
 * construction with the bound item.
 */
package pl.evbevan.base.ui.delegates.homebutton

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate
import pl.evbevan.databinding.ItemMenuButtonBinding

class HomeButtonDelegate(
    private val onItemClicked: (HomeButton) -> Unit
) : TypeBoundAdapterDelegate<HomeButton, ItemMenuButtonBinding>(HomeButton::class) {

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemMenuButtonBinding = ItemMenuButtonBinding.inflate(inflater, parent, attachToParent)

    override fun bind(item: HomeButton, holder: BaseAdapterDelegate.BindingViewHolder<ItemMenuButtonBinding>) {
        val binding = holder.binding
        binding.icon.loadImage(item.destination.icon)
        binding.label.setText(item.destination.label)
        // Setting a listener replaces the previous one on every bind, so a recycled view reports
        // the item it currently shows.
        binding.root.setOnClickListener {
            onItemClicked(item)
        }
    }
}
