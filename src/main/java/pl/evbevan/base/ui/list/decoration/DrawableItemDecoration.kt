/*
 * Draws a divider drawable over a RecyclerView's attached children. It spans the parent's width,
 * less the parent's side padding and edgePadding on each side. onDrawOver walks the children by
 * index, and onItemPositionCallback decides which divider each child gets. Every child but the
 * last gets a bottom divider. The first child also gets a top one unless ignoreFirst is set, and
 * the last child gets a bottom one unless ignoreLast is set.
 */
package pl.evbevan.base.ui.list.decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class DrawableItemDecoration(
    private val divider: Drawable,
    private val edgePadding: Int = 0,
    private val ignoreFirst: Boolean = false,
    private val ignoreLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Every divider shares these horizontal bounds: with width 400, side padding 16 and
        // edgePadding 8, they run from 24 to 376.
        val paddingLeft = parent.paddingLeft + edgePadding
        val paddingRight = parent.width - parent.paddingRight - edgePadding

        // Indexes count attached children, not adapter positions, so first and last mean first and
        // last on screen.
        parent.children.forEachIndexed { index, child ->
            onItemPositionCallback(
                itemPosition = index,
                totalItemCount = parent.childCount,
                onItemBetween = { drawBottomDivider(child, canvas, paddingLeft, paddingRight) },
                onFirstItem = { drawTopDivider(child, canvas, paddingLeft, paddingRight) },
                onLastItem = { drawBottomDivider(child, canvas, paddingLeft, paddingRight) }
            )
        }
    }

    private fun drawTopDivider(child: View, canvas: Canvas, paddingLeft: Int, paddingRight: Int) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        // The divider sits just inside the child, below its top edge plus top margin, and is
        // intrinsicHeight tall.
        val top = child.top + params.topMargin
        val bottom = top + divider.intrinsicHeight
        divider.setBounds(paddingLeft, top, paddingRight, bottom)
        divider.draw(canvas)
    }

    private fun drawBottomDivider(child: View, canvas: Canvas, paddingLeft: Int, paddingRight: Int) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        // The divider ends at the child's bottom plus its bottom margin and reaches
        // intrinsicHeight upward.
        val bottom = child.bottom + params.bottomMargin
        val top = bottom - divider.intrinsicHeight
        divider.setBounds(paddingLeft, top, paddingRight, bottom)
        divider.draw(canvas)
    }

    private fun onItemPositionCallback(
        itemPosition: Int,
        totalItemCount: Int,
        onItemBetween: () -> Unit,
        onFirstItem: () -> Unit,
        onLastItem: () -> Unit
    ) {
        // With three children, index 0 gets top and bottom dividers, 1 gets a bottom one, and 2
        // gets a bottom one only when ignoreLast is false.
        if (!ignoreFirst && itemPosition == 0) {
            onFirstItem()
        }
        if (itemPosition < totalItemCount - 1) {
            onItemBetween()
        }
        if (!ignoreLast && itemPosition == totalItemCount - 1) {
            onLastItem()
        }
    }
}
