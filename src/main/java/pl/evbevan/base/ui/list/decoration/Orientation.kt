/*
 * Selects the axis along which the spacing decorations apply their item offsets.
 */
package pl.evbevan.base.ui.list.decoration

enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
