package pl.evbevan.base.ui.view.triplebuttonswitch

/**
 * Each ordinal doubles as a pager page index and the startingButton attribute value.
 */
enum class TripleSelectedButton {
    /**
     *  Order of elements in this enum is used
     *  in xml attrs file, so don't change it!
     */
    Left,
    Center,
    Right
}
