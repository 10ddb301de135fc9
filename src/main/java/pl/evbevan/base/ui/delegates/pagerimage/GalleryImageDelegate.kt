/*
 * Binds GalleryImage items to the gallery image layout: inflateView creates the binding, and bind
 * loads the item's URL into the image view. It also sets a click listener on the root view that
 * hands the bound item to the callback given at construction.
 */
package pl.evbevan.base.ui.delegates.pagerimage

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate
import pl.evbevan.databinding.ItemGalleryImageBinding

class GalleryImageDelegate(
    private val onItemClicked: (GalleryImage) -> Unit
) : TypeBoundAdapterDelegate<GalleryImage, ItemGalleryImageBinding>(GalleryImage::class) {

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemGalleryImageBinding = ItemGalleryImageBinding.inflate(inflater, parent, attachToParent)

    override fun bind(item: GalleryImage, holder: BaseAdapterDelegate.BindingViewHolder<ItemGalleryImageBinding>) {
        val binding = holder.binding
        binding.image.loadImage(item.url)
        // The listener is replaced on every bind, so a recycled view reports its current item.
        binding.root.setOnClickListener {
            onItemClicked(item)
        }
    }
}
