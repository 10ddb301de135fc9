package pl.evbevan.feature.routes.details.parent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param routeId Id of route to render.
 */
@Parcelize
data class RouteDetailsArgs(
    val routeId: Long
) : Parcelable
