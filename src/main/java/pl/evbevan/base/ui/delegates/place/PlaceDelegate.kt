/*
 * Binds a Place into an inflated ItemPlaceBinding row for a list adapter, and the base class
 * limits it to Place items. Each bind sets visibility on both branches, so a recycled row shows no
 * distance from an earlier place.
 */
package pl.evbevan.base.ui.delegates.place

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import pl.evbevan.R
import pl.evbevan.base.extension.getString
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.extension.loadRoundedImage
import pl.evbevan.base.extension.setTextOrHide
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate
import pl.evbevan.databinding.ItemPlaceBinding

class PlaceDelegate(
    private val itemClicked: ((Place) -> Unit)? = null
) : TypeBoundAdapterDelegate<Place, ItemPlaceBinding>(Place::class) {
    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemPlaceBinding {
        return ItemPlaceBinding.inflate(inflater, parent, attachToParent)
    }

    override fun bind(
        item: Place,
        holder: BaseAdapterDelegate.BindingViewHolder<ItemPlaceBinding>
    ) = with(holder.binding) {
        // The listener is replaced on every bind, so a recycled row reports its current item; with
        // no callback, a click does nothing.
        root.setOnClickListener { itemClicked?.invoke(item) }
        // This row always hides its buttons group.
        buttonsGroup.isVisible = false

        placeImage.loadRoundedImage(item.imageUrl)
        name.text = item.name
        subtitle.setTextOrHide(item.subtitle)
        address.text = item.address

        // A distance of 3 fills the km template with 3, while null hides the view.
        if (item.distance != null) {
            distance.isVisible = true
            distance.text = getString(R.string.km_distance_template, item.distance)
        } else {
            distance.isVisible = false
        }

        // The category badge is tinted with the category's own colour int.
        categoryLayout.root.backgroundTintList =
            ColorStateList.valueOf(item.category.color)
        categoryLayout.categoryIcon.loadImage(item.category.iconUrl)
        categoryLayout.categoryName.text = item.category.name
    }
}
