/*
 * Wraps a RouteDescription in a Parcelable argument so it can be passed to the description page.
 */
package pl.evbevan.feature.routes.details.description.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.evbevan.base.datasource.model.route.ui.RouteDescription

@Parcelize
data class RouteDetailsDescriptionPageArgs(
    val data: RouteDescription
) : Parcelable
