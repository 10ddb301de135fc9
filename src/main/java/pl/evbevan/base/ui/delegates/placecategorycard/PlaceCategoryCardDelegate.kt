/*
 * Renders PlaceCategoryCard items in a delegate-based list. The item class is passed to the base
 * delegate, which ties this delegate to that type. inflateView creates the row binding, and bind
 * then fills it with the item's values.
 */
package pl.evbevan.base.ui.delegates.placecategorycard

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate
import pl.evbevan.databinding.ItemPlaceCategoryCardBinding

class PlaceCategoryCardDelegate(
    private val itemClicked: ((PlaceCategoryCard) -> Unit)? = null,
) : TypeBoundAdapterDelegate<PlaceCategoryCard, ItemPlaceCategoryCardBinding>(
    PlaceCategoryCard::class,
) {

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ) = ItemPlaceCategoryCardBinding.inflate(inflater, parent, attachToParent)

    override fun bind(
        item: PlaceCategoryCard,
        holder: BaseAdapterDelegate.BindingViewHolder<ItemPlaceCategoryCardBinding>,
    ) {
        holder.binding.apply {
            // The listener is set again on every bind, so a recycled row reports its current item;
            // with no callback, a click does nothing.
            root.setOnClickListener { itemClicked?.invoke(item) }
            name.text = item.name
            icon.loadImage(item.iconUrl)
            image.loadImage(item.imageUrl)

            root.backgroundTintList = ColorStateList.valueOf(item.color)
        }
    }
}
