/*
 * Carries a route's places and polyline points to the map page as a hand-written Parcelable. Each
 * list is written as a count followed by its items. The reader must consume them in the same
 * order.
 */
package pl.evbevan.feature.routes.details.map.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.parcelableCreator

import pl.evbevan.base.ui.delegates.place.Place

data class RouteDetailsMapPageArgs(
    val places: List<Place>,
    val polylinePoints: List<LatLng>,
) : Parcelable {
    /**
     * Order is places count, each place, points count, each point; createFromParcel reads in
     * exactly this order, so changing one side breaks the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(places.size)
            places.forEach { place -> place.writeToParcel(out, flags) }
            writeInt(polylinePoints.size)
            polylinePoints.forEach { point -> writeParcelable(point, flags) }
        }
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteDetailsMapPageArgs> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RouteDetailsMapPageArgs {
            // Each list is built by reading a count, then reading that many items.
            return RouteDetailsMapPageArgs(
                places = List(parcel.readInt()) { parcelableCreator<Place>().createFromParcel(parcel) },
                // Points are read as written, without a null check
                polylinePoints = List(parcel.readInt()) {
                    parcel.readParcelable<LatLng>(RouteDetailsMapPageArgs::class.java.classLoader)
                } as List<LatLng>
            )
        }

        override fun newArray(size: Int): Array<RouteDetailsMapPageArgs?> {
            return arrayOfNulls(size)
        }
    }
}
