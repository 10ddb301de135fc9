/*
 * Renders Route items in a delegate-based list: the base class, bound to Route::class, routes
 * Route items here, inflateView creates each row's binding and bind fills it with the item's image
 * and name.
 */
package pl.evbevan.base.ui.delegates.route

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.evbevan.base.extension.loadRoundedImage
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate
import pl.evbevan.databinding.ItemRouteBinding

class RouteDelegate(
    private val onItemClicked: ((Route) -> Unit)?
) : TypeBoundAdapterDelegate<Route, ItemRouteBinding>(Route::class) {

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemRouteBinding =
        ItemRouteBinding.inflate(inflater, parent, attachToParent)

    override fun bind(item: Route, holder: BaseAdapterDelegate.BindingViewHolder<ItemRouteBinding>) {
        with(holder.binding) {
            image.loadRoundedImage(item.imageUrl)
            name.text = item.name
            // The listener is set again on every bind, so a recycled row reports its current item;
            // with a null callback, taps do nothing.
            root.setOnClickListener { onItemClicked?.invoke(item) }
        }
    }
}
