/*
 * Delegate base that claims items by their runtime class.
 */
package pl.evbevan.base.ui.list.delegate

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.base.DelegateItem

abstract class TypeBoundAdapterDelegate<T : DelegateItem, B : ViewBinding>(private val type: KClass<T>) :
    BaseAdapterDelegate<T, B>() {

    /**
     * Subclasses of the given type also match, because isInstance accepts any instance assignable
     * to that class.
     */
    override fun isForViewType(item: DelegateItem): Boolean = type.java.isInstance(item)
}
