/*
 * Two switch positions whose ordinals double as pager page indices: Left is 0, Right is 1.
 */
package pl.evbevan.base.ui.view.buttonswitch

enum class SelectedButton {
    Left,
    Right
}
