/*
 * Backs an ArrayAdapter with its own items list, which submitList replaces wholesale, and builds
 * rows through ViewBinding. getView inflates a holder the first time and stores it in the root
 * view's tag, so recycled views are rebound without another inflation. withPopup wires the adapter
 * into a ListPopupWindow and sizes it to the widest row, which measureContentWidth finds by
 * rendering every item through getView.
 */
package pl.evbevan.base.ui.list.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.viewbinding.ViewBinding

abstract class BaseArrayAdapter<T, B : ViewBinding>(
    context: Context,
    initialItems: List<T> = emptyList()
) : ArrayAdapter<T>(context, 0, initialItems) {

    /**
     * getCount and getItem read this list rather than the one passed to the ArrayAdapter
     * constructor.
     */
    var items: List<T> = initialItems
        private set

    override fun getCount(): Int = items.count()

    override fun getItem(position: Int): T = items[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A null convertView means there is no recycled row, so a new holder is inflated and kept
        // in the root's tag for later reuse.
        val holder = if (convertView == null) {
            val holder = createViewHolder(parent)
            holder.binding.root.tag = holder
            holder
        } else {
            @Suppress("UNCHECKED_CAST")
            convertView.tag as BindingViewHolder<B>
        }
        bind(items[position], holder)

        return holder.binding.root
    }

    fun submitList(newList: List<T>) {
        items = newList
        notifyDataSetChanged()
    }

    fun withPopup(popupWindow: ListPopupWindow, anchor: View, apply: (ListPopupWindow) -> Unit = {}): ListPopupWindow {
        popupWindow.setAdapter(this)
        popupWindow.isModal = true
        popupWindow.anchorView = anchor
        // The width is measured once here, so items submitted later do not resize the popup.
        popupWindow.width = contentWidth
        apply(popupWindow)
        return popupWindow
    }

    val contentWidth: Int
        get() = measureContentWidth(context)

    private fun createViewHolder(parent: ViewGroup): BindingViewHolder<B> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateView(layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    private fun measureContentWidth(context: Context): Int {
        var maxWidth = 0
        var view: View? = null
        var viewType = 0
        val count = count
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var parent: FrameLayout? = null
        // A view is reused across positions only while the view type stays the same; a type change
        // drops it so getView inflates a fresh one. With no items the loop never runs and the
        // width is 0.
        for (i in 0 until count) {
            val positionType = getItemViewType(i)
            if (positionType != viewType) {
                viewType = positionType
                view = null
            }
            if (parent == null) {
                parent = FrameLayout(context)
            }
            view = getView(i, view, parent)
            view.measure(widthMeasureSpec, heightMeasureSpec)
            val width = view.measuredWidth
            if (width > maxWidth) {
                maxWidth = width
            }
        }
        return maxWidth
    }

    abstract fun bind(
        item: T,
        holder: BindingViewHolder<B>
    )

    abstract fun inflateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): B

    class BindingViewHolder<B : ViewBinding>(val binding: B)
}
