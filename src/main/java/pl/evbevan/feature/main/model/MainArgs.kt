/*
 * Carries the optional notification payload for the main screen, with hand-written Parcelable
 * code.
 */
package pl.evbevan.feature.main.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

import pl.evbevan.base.datasource.network.notification.NotificationData

data class MainArgs(
    val notification: NotificationData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int, 0 for absent and 1 for present, tells createFromParcel whether
        // NotificationData bytes follow, so both sides must keep this order.
        if (notification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notification.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainArgs> {

        override fun createFromParcel(parcel: Parcel): MainArgs {
            return MainArgs(
                notification = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<NotificationData>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<MainArgs?> {
            return arrayOfNulls(size)
        }
    }
}
