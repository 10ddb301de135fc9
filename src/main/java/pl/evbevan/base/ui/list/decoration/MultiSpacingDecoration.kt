/*
 * Sets item offsets for a single-line list. The cross axis gets the full spacing on both sides.
 * Along the main axis, each gap between neighbours is split so that each side adds half.
 * getItemOffsets picks the axis from orientation, and onItemPositionCallback sorts the item by
 * adapter position into first, middle or last. The lambda for that group writes the outRect sides.
 * The first and last items get the full spacing at the outer edge unless ignoreFirst or ignoreLast
 * is set.
 */
package pl.evbevan.base.ui.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MultiSpacingDecoration(
    val verticalSpacing: Int,
    val horizontalSpacing: Int,
    private val orientation: Orientation,
    val ignoreFirst: Boolean = false,
    val ignoreLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed. While the adapter
        // holds items, that value matches no group, so only cross-axis offsets are set.
        val itemPosition = parent.getChildAdapterPosition(view)
        // Without an adapter, no offsets are set.
        val totalItemCount = parent.adapter?.itemCount ?: return

        when (orientation) {
            Orientation.VERTICAL -> applyVerticalSpacing(outRect, itemPosition, totalItemCount)
            Orientation.HORIZONTAL -> applyHorizontalSpacing(outRect, itemPosition, totalItemCount)
        }
    }

    /**
     * onItemBetween runs for the items between the first and the last. A single item runs both
     * onFirstItem and onLastItem, and the later top value wins.
     */
    private fun onItemPositionCallback(
        itemPosition: Int,
        totalItemCount: Int,
        onItemBetween: () -> Unit,
        onFirstItem: () -> Unit,
        onLastItem: () -> Unit
    ) {
        if (itemPosition == 0) {
            onFirstItem()
        }
        // Only middle items match; with two items the range is empty, so each item is either first
        // or last.
        if (itemPosition in 1 until totalItemCount - 1) {
            onItemBetween()
        }
        if (itemPosition == totalItemCount - 1) {
            onLastItem()
        }
    }

    private fun applyVerticalSpacing(outRect: Rect, itemPosition: Int, totalItemCount: Int) {
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        // Integer division drops an odd remainder: spacing 9 gives 4 per side, so a middle gap is
        // 8 while the outer edges get 9.
        val halfOfVerticalSpacing = verticalSpacing / 2
        onItemPositionCallback(
            itemPosition = itemPosition,
            totalItemCount = totalItemCount,
            onItemBetween = {
                outRect.top = halfOfVerticalSpacing
                outRect.bottom = halfOfVerticalSpacing
            },
            onFirstItem = {
                outRect.bottom = halfOfVerticalSpacing
                if (!ignoreFirst) outRect.top = verticalSpacing
            },
            onLastItem = {
                outRect.top = halfOfVerticalSpacing
                if (!ignoreLast) outRect.bottom = verticalSpacing
            }
        )
    }

    private fun applyHorizontalSpacing(outRect: Rect, itemPosition: Int, totalItemCount: Int) {
        // This mirrors the vertical case with the axes swapped, so top and bottom always get the
        // full verticalSpacing.
        outRect.top = verticalSpacing
        outRect.bottom = verticalSpacing
        val halfOfHorizontalSpacing = horizontalSpacing / 2
        onItemPositionCallback(
            itemPosition = itemPosition,
            totalItemCount = totalItemCount,
            onItemBetween = {
                outRect.left = halfOfHorizontalSpacing
                outRect.right = halfOfHorizontalSpacing
            },
            onFirstItem = {
                outRect.right = halfOfHorizontalSpacing
                if (!ignoreFirst) outRect.left = horizontalSpacing
            },
            onLastItem = {
                outRect.left = halfOfHorizontalSpacing
                if (!ignoreLast) outRect.right = horizontalSpacing
            }
        )
    }
}
