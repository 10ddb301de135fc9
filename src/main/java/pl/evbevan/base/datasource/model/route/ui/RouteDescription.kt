/*
 * Parcelable route summary; @Parcelize generates the parceling code from the four constructor
 * properties.
 */
package pl.evbevan.base.datasource.model.route.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteDescription(
    val routeId: Long,
    val imageUrl: String,
    val name: String,
    val description: String
) : Parcelable
