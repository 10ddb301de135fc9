/*
 * Lists the events a route details screen reports to its handler as one sealed hierarchy, so a
 * when over RouteDetailsAction can cover every case.
 */
package pl.evbevan.feature.routes.details.parent.interaction

import android.graphics.drawable.Drawable
import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.utils.location.LocationFetchState

sealed class RouteDetailsAction : ViewAction {

    object OnScreenResumed : RouteDetailsAction()

    object OnBackIconClicked : RouteDetailsAction()

    /**
     * Icons are keyed by Long ids.
     */
    data class OnCategoriesIconsLoaded(
        val categoriesIcons: Map<Long, Drawable>
    ) : RouteDetailsAction()

    /**
     * Granted, not granted and denied are three separate actions, so a handler must cover each
     * one.
     */
    object OnPermissionGranted : RouteDetailsAction()

    object OnPermissionNotGranted : RouteDetailsAction()

    object OnPermissionDenied : RouteDetailsAction()

    data class OnLocationFetchStateChanged(
        val state: LocationFetchState
    ) : RouteDetailsAction()

    data class OnPageChanged(
        val position: Int
    ) : RouteDetailsAction()
}
