/*
 * Parcelable arguments for the full-screen gallery: the images to show and the id of the image to
 * open first. writeToParcel writes the image count, then each image, then the id; createFromParcel
 * must read them back in that same order.
 */
package pl.evbevan.feature.places.gallery.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.evbevan.base.ui.delegates.pagerimage.GalleryImage

data class FullScreenGalleryArgs(
    val images: List<GalleryImage>,
    val currentImageId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FullScreenGalleryArgs> {
            override fun createFromParcel(parcel: Parcel) =
                FullScreenGalleryArgs(
                    images = mutableListOf<GalleryImage>().apply {
                        // The count written first decides how many GalleryImage entries are read,
                        // each through its parcelize-generated creator.
                        repeat(parcel.readInt()) { add(parcelableCreator<GalleryImage>().createFromParcel(parcel)) }
                    },
                    currentImageId = parcel.readString()!!
                )

            override fun newArray(size: Int) =
                arrayOfNulls<FullScreenGalleryArgs>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
            writeString(currentImageId)
        }
    }
}
