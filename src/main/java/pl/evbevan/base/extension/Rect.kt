/*
 * Sets a Rect's edges; edges not passed keep their current values.
 */
package pl.evbevan.base.extension

import android.graphics.Rect

fun Rect.updateInsets(
        left: Int = this.left,
        top: Int = this.top,
        right: Int = this.right,
        bottom: Int = this.bottom
) = this.set(left, top, right, bottom)
