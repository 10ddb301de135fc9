/*
 * Binds a PlaceCategory into a selectable row for a list adapter, and the base class limits it to
 * PlaceCategory items. isChecked controls the check icon, the tint and the background, so a
 * changed flag shows only after the row is bound again.
 */
package pl.evbevan.base.ui.delegates.placecategory

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import pl.evbevan.R
import pl.evbevan.base.extension.getColor
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate
import pl.evbevan.databinding.ItemPlaceCategoryBinding

class PlaceCategoryDelegate(
    private val itemClicked: ((PlaceCategory) -> Unit)? = null
) : TypeBoundAdapterDelegate<PlaceCategory, ItemPlaceCategoryBinding>(PlaceCategory::class) {
    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemPlaceCategoryBinding {
        return ItemPlaceCategoryBinding.inflate(inflater, parent, attachToParent)
    }

    override fun bind(
        item: PlaceCategory,
        holder: BaseAdapterDelegate.BindingViewHolder<ItemPlaceCategoryBinding>
    ) = with(holder.binding) {
        // The click passes the item as it was bound; with no callback, a click does nothing.
        root.setOnClickListener { itemClicked?.invoke(item) }
        checkIcon.isVisible = item.isChecked

        name.text = item.name
        icon.loadImage(item.iconUrl)

        // Checked rows use white for the icon and text over the category colour, and unchecked
        // rows use scorpion over alabaster.
        val tintColor = getColor(if (item.isChecked) R.color.white else R.color.scorpion)
        icon.imageTintList = ColorStateList.valueOf(tintColor)
        name.setTextColor(tintColor)

        root.backgroundTintList = ColorStateList.valueOf(
            if (item.isChecked) item.color else getColor(R.color.alabaster)
        )
    }
}
