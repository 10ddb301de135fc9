/*
 * Camera defaults: the starting zoom, a closer zoom for the user's location, and the starting
 * centre.
 */
package pl.evbevan.base.utils.map

import com.google.android.gms.maps.model.LatLng

const val DEFAULT_ZOOM = 5.8f

const val USER_LOCATION_ZOOM = 15f

val DEFAULT_MAP_POSITION = LatLng(52.065162, 19.480555)
