/*
 * Shared singleton holding an optional place id and category icons keyed by id, both empty until
 * set.
 */
package pl.evbevan.feature.routes.details

import android.graphics.drawable.Drawable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoutesStorage @Inject constructor() {

    var placeIdToShowOnMap: Long? = null

    var categoriesIcons: Map<Long, Drawable> = emptyMap()
}
