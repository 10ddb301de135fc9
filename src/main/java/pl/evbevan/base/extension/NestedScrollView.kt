package pl.evbevan.base.extension

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * view.top is measured from the view's own parent and added to the current scroll.
 */
fun NestedScrollView.scrollToDescendant(view: View) {
    smoothScrollBy(0, view.top)
}
