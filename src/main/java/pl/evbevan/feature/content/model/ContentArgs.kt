/*
 * Makes a content code Parcelable by writing it as its enum constant name.
 */
package pl.evbevan.feature.content.model

import android.os.Parcel
import android.os.Parcelable

import pl.evbevan.base.datasource.model.content.ContentCode

data class ContentArgs(val code: ContentCode) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so createFromParcel must read back exactly this one string.
        parcel.writeString(code.name)
    }

    companion object CREATOR : Parcelable.Creator<ContentArgs> {
        override fun createFromParcel(parcel: Parcel): ContentArgs {
            // A null string or a name matching no constant makes this throw instead of returning a
            // value.
            return ContentArgs(ContentCode.valueOf(requireNotNull(parcel.readString())))
        }

        override fun newArray(size: Int): Array<ContentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
