/*
 * Represents text as either a literal String or a string resource id with format arguments. Either
 * form is resolved to a String only when get receives a Context. PlainRString parcels just the
 * text. ResRString writes the id, the argument count and then each argument, and its CREATOR reads
 * them back in that order.
 */
package pl.evbevan.base.ui.res

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

sealed class RString : Parcelable {
    abstract fun get(context: Context): String

    companion object {
        fun plain(value: String) =
            PlainRString(value)

        /**
         * The vararg array becomes a List, so data class equality and hashing compare arguments by
         * content rather than by array identity.
         */
        fun res(@StringRes value: Int, vararg formatArgs: Any) =
            ResRString(value, formatArgs.toList())
    }

    data class PlainRString(
        val value: String
    ) : RString() {
        override fun get(context: Context): String = value

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<PlainRString> {
            override fun createFromParcel(parcel: Parcel): PlainRString {
                return PlainRString(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PlainRString?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ResRString(
        @StringRes val value: Int,
        private val formatArgs: List<Any?>
    ) : RString() {
        /**
         * Spreads the stored arguments into getString. For a resource "%1$d items" with args [3],
         * this yields "3 items".
         */
        override fun get(context: Context): String = context.getString(value, *formatArgs.toTypedArray())

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(value)

            // The count comes first so createFromParcel knows how many readValue calls to make.
            // Each argument must be a type writeValue accepts, or writing throws.
            parcel.writeInt(formatArgs.size)

            formatArgs.forEach(parcel::writeValue)
        }

        companion object CREATOR : Parcelable.Creator<ResRString> {
            override fun createFromParcel(parcel: Parcel): ResRString {
                val value = parcel.readInt()
                val argsLength = parcel.readInt()
                val formatArgs = mutableListOf<Any?>().apply {
                    repeat(argsLength) {
                        // Passing this class's loader lets readValue rebuild Parcelable or
                        // Serializable arguments from their recorded class names.
                        add(parcel.readValue(ResRString::class.java.classLoader))
                    }
                }

                return ResRString(value, formatArgs)
            }

            override fun newArray(size: Int): Array<ResRString?> {
                return arrayOfNulls(size)
            }
        }
    }
}

fun String.toRString() = RString.plain(this)

fun Int.toRString(vararg formatArgs: Any) = RString.res(this, *formatArgs)

fun toRString(@StringRes value: Int) = RString.res(value)
