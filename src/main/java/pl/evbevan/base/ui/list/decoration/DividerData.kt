/*
 * Holds what one draw pass needs: the list view, the canvas, the divider and the row items.
 */
package pl.evbevan.base.ui.list.decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

data class DividerData(
    val parent: RecyclerView,
    val canvas: Canvas,
    val divider: Drawable,
    val items: List<Any>
)
