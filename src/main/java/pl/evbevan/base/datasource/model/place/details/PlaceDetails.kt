/*
 * Holds place details in a Parcelable form, so an instance can be put into a Bundle or Intent.
 * Unlike NetworkPlaceDetails, it uses PlaceCategory and a non-null list of GalleryImage.
 */
package pl.evbevan.base.datasource.model.place.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.evbevan.base.ui.delegates.pagerimage.GalleryImage
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory

/**
 * Parcelize builds the Parcel code from the constructor properties, so PlaceCategory and
 * GalleryImage must also be types it can write.
 */
@Parcelize
data class PlaceDetails(
        val id: Long,
        val name: String,
        val subtitle: String?,
        val category: PlaceCategory,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val latitudeDeg: String,
        val longitudeDeg: String,
        val distance: Long?,
        val description: String,
        val email: String?,
        val phone: String?,
        val url: String?,
        val images: List<GalleryImage>
): Parcelable
