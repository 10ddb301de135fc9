/*
 * Draws a Drawable divider above or below the RecyclerView rows whose backing item matches a
 * reified type T, and finds the on-screen child indices of those rows. Item indices in
 * DividerData.items are treated as adapter positions. adjustPosition turns them into child
 * indices, which need a LinearLayoutManager. The matching child view goes to drawDivider, and
 * drawDivider picks drawTopDivider or drawBottomDivider from the DividerPosition. Nothing is kept
 * between calls, and each divider is painted straight onto the given Canvas.
 */
package pl.evbevan.base.ui.list.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

inline fun <reified T> drawDividerForIndex(
    dividerData: DividerData,
    position: DividerPosition,
    index: Int,
    crossAxisPaddingStart: Int = 0,
    crossAxisPaddingEnd: Int = 0,
    dividerMargin: Int = 0
) {
    // index is an adapter position, so a row scrolled above the first visible one gives null and
    // nothing is drawn.
    val childIndex = adjustPosition(dividerData.parent, index)
    if (childIndex == null) {
        return
    }
    val child = dividerData.parent.getChildAt(childIndex)
    drawDivider(
        dividerData.parent,
        dividerData.canvas,
        dividerData.divider,
        child,
        position,
        dividerMargin,
        crossAxisPaddingStart,
        crossAxisPaddingEnd
    )
}

inline fun <reified T> drawDividerForFirst(
    dividerData: DividerData,
    position: DividerPosition,
    crossAxisPaddingStart: Int = 0,
    crossAxisPaddingEnd: Int = 0,
    dividerMargin: Int = 0
) {
    // When no item is T, indexOfFirst gives -1, which becomes a negative child index while any row
    // is visible, so nothing is drawn.
    val childIndex = adjustPosition(dividerData.parent, dividerData.items.indexOfFirst { it is T })
    if (childIndex == null) {
        return
    }
    val child = dividerData.parent.getChildAt(childIndex)
    drawDivider(
        dividerData.parent,
        dividerData.canvas,
        dividerData.divider,
        child,
        position,
        dividerMargin,
        crossAxisPaddingStart,
        crossAxisPaddingEnd
    )
}

inline fun <reified T> drawDividerForLast(
    dividerData: DividerData,
    position: DividerPosition,
    crossAxisPaddingStart: Int = 0,
    crossAxisPaddingEnd: Int = 0,
    dividerMargin: Int = 0
) {
    // A last match below the visible rows passes this check, but getChildAt then returns null and
    // drawDivider skips it.
    val childIndex = adjustPosition(dividerData.parent, dividerData.items.indexOfLast { it is T })
    if (childIndex == null) {
        return
    }
    val child = dividerData.parent.getChildAt(childIndex)
    drawDivider(
        dividerData.parent,
        dividerData.canvas,
        dividerData.divider,
        child,
        position,
        dividerMargin,
        crossAxisPaddingStart,
        crossAxisPaddingEnd
    )
}

inline fun <reified T> drawDividerForAll(
    dividerData: DividerData,
    position: DividerPosition,
    crossAxisPaddingStart: Int = 0,
    crossAxisPaddingEnd: Int = 0,
    dividerMargin: Int = 0
) {
    // Keeps the indices of T items, converts them to child indices and drops rows above the
    // screen; rows below it end at drawDivider's null check.
    dividerData.items
        .mapIndexedNotNull { index, item -> index.takeIf { item is T } }
        .mapNotNull { adjustPosition(dividerData.parent, it) }
        .forEach {
            val child = dividerData.parent.getChildAt(it)
            drawDivider(
                dividerData.parent,
                dividerData.canvas,
                dividerData.divider, child,
                position,
                dividerMargin,
                crossAxisPaddingStart,
                crossAxisPaddingEnd
            )
        }
}

inline fun <reified T> drawDividerForRange(
    dividerData: DividerData,
    position: DividerPosition,
    range: IntRange,
    crossAxisPaddingStart: Int = 0,
    crossAxisPaddingEnd: Int = 0,
    dividerMargin: Int = 0
) {
    dividerData.items
        .mapIndexedNotNull { index, item -> index.takeIf { item is T } }
        .mapNotNull { adjustPosition(dividerData.parent, it) }
        .forEach {
            // The range is compared with the child index, not the item index. With first visible
            // position 3, item 5 becomes child 2 and is drawn only if 2 is in range.
            if (it !in range) return@forEach
            val child = dividerData.parent.getChildAt(it)
            drawDivider(
                dividerData.parent,
                dividerData.canvas,
                dividerData.divider, child,
                position,
                dividerMargin,
                crossAxisPaddingStart,
                crossAxisPaddingEnd
            )
        }
}

/**
 * The result is relative to the first visible row, so it can go straight to getChildAt.
 */
inline fun <reified T> findFirstPositionForType(parent: RecyclerView, items: List<Any>): Int? {
    return adjustPosition(parent, items.indexOfFirst { it is T })
}

inline fun <reified T> findLastPositionForType(parent: RecyclerView, items: List<Any>): Int? {
    return adjustPosition(parent, items.indexOfLast { it is T })
}

inline fun <reified T> findAllPositionsForType(parent: RecyclerView, items: List<Any>): List<Int> {
    return items
        .mapIndexedNotNull { index, item -> index.takeIf { item is T } }
        .mapNotNull { adjustPosition(parent, it) }
}

/**
 * A layout manager of any other type makes this cast throw ClassCastException.
 */
fun adjustPosition(parent: RecyclerView, position: Int): Int? {
    val layoutManager = parent.layoutManager as LinearLayoutManager
    // Example: first visible position 5 and item 7 give child 2, while item 4 gives -1 and so
    // null.
    val childIndex = position - layoutManager.findFirstVisibleItemPosition()
    return if (childIndex >= 0) childIndex else null //only handle visible
}

/**
 * dividerMargin is the gap between the row's decorated bounds and the divider. The two paddings
 * inset it from the list's left and right padding.
 */
fun drawDivider(
    parent: RecyclerView,
    canvas: Canvas,
    divider: Drawable,
    view: View?,
    position: DividerPosition,
    dividerMargin: Int,
    crossAxisPaddingStart: Int,
    crossAxisPaddingEnd: Int
) {
    if (view == null) return //no child view at this index

    when (position) {
        DividerPosition.TOP -> drawTopDivider(
            parent,
            canvas,
            divider,
            view,
            dividerMargin,
            crossAxisPaddingStart,
            crossAxisPaddingEnd
        )
        DividerPosition.BOTTOM -> drawBottomDivider(
            parent,
            canvas,
            divider,
            view,
            dividerMargin,
            crossAxisPaddingStart,
            crossAxisPaddingEnd
        )
    }
}

fun drawBottomDivider(
    parent: RecyclerView,
    canvas: Canvas,
    divider: Drawable,
    view: View,
    dividerPadding: Int,
    paddingStart: Int,
    paddingEnd: Int
) {
    val bounds = Rect()
    parent.getDecoratedBoundsWithMargins(view, bounds)
    // Only half the intrinsic height is painted, and integer division rounds odd heights down. An
    // intrinsic height of -1 gives 0 and an empty strip.
    val halfDividerHeight = divider.intrinsicHeight / 2
    // Example: bounds.bottom 100, margin 2 and intrinsic height 4 give bottom 104 and top 102.
    val bottom = bounds.bottom + dividerPadding + halfDividerHeight
    val top = bottom - halfDividerHeight

    // paddingStart and paddingEnd are applied as left and right insets whatever the layout
    // direction.
    divider.setBounds(parent.paddingLeft + paddingStart, top, parent.width - parent.paddingRight - paddingEnd, bottom)
    divider.draw(canvas)
}

fun drawTopDivider(
    parent: RecyclerView,
    canvas: Canvas,
    divider: Drawable,
    view: View,
    dividerPadding: Int,
    paddingStart: Int,
    paddingEnd: Int
) {
    val bounds = Rect()
    parent.getDecoratedBoundsWithMargins(view, bounds)
    val halfDividerHeight = divider.intrinsicHeight / 2
    // Example: bounds.top 50, margin 2 and intrinsic height 4 give top 46 and bottom 48, so the
    // strip ends at the margin's edge.
    val top = bounds.top - dividerPadding - halfDividerHeight
    val bottom = top + halfDividerHeight

    divider.setBounds(parent.paddingLeft + paddingStart, top, parent.width - parent.paddingRight - paddingEnd, bottom)
    divider.draw(canvas)
}
