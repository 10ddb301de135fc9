/*
 * Describes an image source that can be parceled and later loaded into an ImageView: a file, a URL
 * string or a drawable resource id. Each subclass passes its payload up as value and forwards load
 * to the matching loadImage overload. Each one also writes exactly one field to the parcel, which
 * its CREATOR reads back the same way.
 */
package pl.evbevan.base.ui.res

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.io.File
import pl.evbevan.base.extension.loadImage

/**
 * value exposes the subclass payload as Any: a File, a String, or the resource id boxed as an Int.
 */
sealed class RImage(val value: Any) : Parcelable {

    abstract fun load(
        view: ImageView
    )

    data class FileImage(
        val file: File
    ) : RImage(file) {
        override fun load(view: ImageView) {
            view.loadImage(file)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // File is Serializable, so it is written through Java serialization and cast back to
            // File in createFromParcel.
            parcel.writeSerializable(file)
        }

        companion object CREATOR : Parcelable.Creator<FileImage> {
            override fun createFromParcel(parcel: Parcel): FileImage {
                return FileImage(parcel.readSerializable() as File)
            }

            override fun newArray(size: Int): Array<FileImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UrlImage(
        val url: String
    ) : RImage(url) {
        override fun load(view: ImageView) {
            view.loadImage(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<UrlImage> {
            override fun createFromParcel(parcel: Parcel): UrlImage {
                // The non-null assertion holds for parcels written by writeToParcel, because url
                // is a non-null String.
                return UrlImage(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UrlImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DrawableImage(
        @DrawableRes val drawableRes: Int
    ) : RImage(drawableRes) {
        override fun load(view: ImageView) {
            view.loadImage(drawableRes)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(drawableRes)
        }

        companion object CREATOR : Parcelable.Creator<DrawableImage> {
            override fun createFromParcel(parcel: Parcel): DrawableImage {
                return DrawableImage(parcel.readInt())
            }

            override fun newArray(size: Int): Array<DrawableImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

fun File.toRImage() = RImage.FileImage(this)

fun String.toRImage() = RImage.UrlImage(this)

/**
 * Any Int receiver is taken as a drawable resource id; nothing here checks that it names one.
 */
fun Int.toRImage() = RImage.DrawableImage(this)
