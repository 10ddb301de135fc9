/*
 * Renders FullScreenImage items into the full-screen image layout through view binding:
 * inflateView creates the binding, and bind loads the item's URL into the photo view. The progress
 * view is hidden only when the load callback reports success, so after a failed load it keeps
 * whatever visibility it already had.
 */
package pl.evbevan.base.ui.delegates.fullscreenimage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate
import pl.evbevan.databinding.ItemFullScreenImageBinding

/**
 * The constructor takes no arguments, so injection can create the delegate without any setup.
 */
class FullScreenImageDelegate @Inject constructor() :
    TypeBoundAdapterDelegate<FullScreenImage, ItemFullScreenImageBinding>(FullScreenImage::class) {

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemFullScreenImageBinding = ItemFullScreenImageBinding.inflate(inflater, parent, attachToParent)

    override fun bind(
        item: FullScreenImage,
        holder: BaseAdapterDelegate.BindingViewHolder<ItemFullScreenImageBinding>
    ) {
        val binding = holder.binding
        binding.photoView.loadImage(
            item.url,
            onLoaded = { isLoaded ->
                if (isLoaded) binding.progress.visibility = View.GONE
            }
        )
    }
}
