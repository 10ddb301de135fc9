/*
 * Chooses whether a divider is drawn above or below a row.
 */
package pl.evbevan.base.ui.list.decoration

enum class DividerPosition {
    TOP,
    BOTTOM
}
