package pl.evbevan.base.ui.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps around every item of a vertical list or grid: horizontalSpacing between columns and
 * at both sides, verticalSpacing between rows and above the first and below the last. Each column
 * gives up the same width, so columns stay equally wide.
 */
class EqualSpacingItemDecoration(
    val horizontalSpacing: Int,
    val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 1
        val spanLookup = layoutManager?.spanSizeLookup
        val column = spanLookup?.getSpanIndex(position, spanCount) ?: 0
        val row = spanLookup?.getSpanGroupIndex(position, spanCount) ?: position
        val lastRow = spanLookup?.getSpanGroupIndex(state.itemCount - 1, spanCount) ?: state.itemCount - 1

        outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
        outRect.right = (column + 1) * horizontalSpacing / spanCount
        outRect.top = if (row == 0) verticalSpacing else verticalSpacing / 2
        outRect.bottom = if (row == lastRow) verticalSpacing else verticalSpacing - verticalSpacing / 2
    }
}
