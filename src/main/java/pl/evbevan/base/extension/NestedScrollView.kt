package pl.evbevan.base.extension

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * The view's top is taken in the scroll view's content, through every parent between them, and
 * scrolled to, whatever the current scroll.
 */
fun NestedScrollView.scrollToDescendant(view: View) {
    val rect = Rect()
    offsetDescendantRectToMyCoords(view, rect)
    smoothScrollTo(0, rect.top)
}
