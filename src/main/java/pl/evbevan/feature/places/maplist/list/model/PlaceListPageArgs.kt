/*
 * Carries a place list page's screen mode through a Parcel by writing the enum constant's name and
 * restoring it with valueOf on read.
 */
package pl.evbevan.feature.places.maplist.list.model

import android.os.Parcel
import android.os.Parcelable
import pl.evbevan.feature.places.PlaceScreenMode

data class PlaceListPageArgs(
    val mode: PlaceScreenMode,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceListPageArgs> =
            object : Parcelable.Creator<PlaceListPageArgs> {
                override fun createFromParcel(source: Parcel): PlaceListPageArgs =
                    PlaceListPageArgs(
                        PlaceScreenMode.valueOf(source.readString()!!),
                    )

                override fun newArray(size: Int): Array<PlaceListPageArgs?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Only this string is written, which keeps it in step with the single read in
        // createFromParcel.
        dest.writeString(mode.name)
    }
}
