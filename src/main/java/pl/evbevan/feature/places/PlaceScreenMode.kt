/*
 * Lists the two screen modes, PLACE and ROUTE, with no behaviour attached.
 */
package pl.evbevan.feature.places

enum class PlaceScreenMode {
    PLACE, ROUTE
}
