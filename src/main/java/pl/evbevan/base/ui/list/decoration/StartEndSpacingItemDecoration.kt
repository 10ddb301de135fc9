package pl.evbevan.base.ui.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StartEndSpacingItemDecoration(
    val startSpacing: Int,
    val endSpacing: Int,
    private val orientation: Orientation,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    /**
     * Only the start or end edge is set, and the other sides keep the values RecyclerView passed
     * in.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val totalItemCount = parent.adapter?.itemCount ?: return

        when (orientation) {
            Orientation.VERTICAL -> onItemPositionCallback(
                itemPosition = itemPosition,
                totalItemCount = totalItemCount,
                onStartItem = {
                    outRect.top = startSpacing
                },
                onEndItem = {
                    outRect.bottom = endSpacing
                }
            )
            Orientation.HORIZONTAL -> onItemPositionCallback(
                itemPosition = itemPosition,
                totalItemCount = totalItemCount,
                onStartItem = {
                    outRect.left = startSpacing
                },
                onEndItem = {
                    outRect.right = endSpacing
                }
            )
        }
    }

    // Items in the first row/column of spans count as start items, those in the last one as end items.
    private fun onItemPositionCallback(
        itemPosition: Int,
        totalItemCount: Int,
        onStartItem: () -> Unit,
        onEndItem: () -> Unit
    ) {
        // With spanCount 3 and 10 items, positions 0–2 get start spacing and 9, alone in the last
        // row, gets end spacing. When the groups overlap, start wins. The >= 0 check keeps
        // NO_POSITION out of the start group.
        if (itemPosition >= 0 && itemPosition < spanCount) {
            onStartItem()
        } else if ((totalItemCount - 1) / spanCount * spanCount <= itemPosition && itemPosition < totalItemCount) {
            onEndItem()
        }
    }

    /**
     * Uses one spacing for both start and end.
     */
    constructor(
        spacing: Int,
        orientation: Orientation,
        spanCount: Int = 1
    ) : this(spacing, spacing, orientation, spanCount)
}
