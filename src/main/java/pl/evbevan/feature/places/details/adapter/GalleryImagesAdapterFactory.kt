/*
 * Builds a list adapter for gallery images with a single delegate that forwards each image click
 * to the supplied callback.
 */
package pl.evbevan.feature.places.details.adapter

import javax.inject.Inject
import pl.evbevan.base.ui.delegates.pagerimage.GalleryImage
import pl.evbevan.base.ui.delegates.pagerimage.GalleryImageDelegate
import pl.evbevan.base.ui.list.base.DelegatesListAdapter

class GalleryImagesAdapterFactory @Inject constructor() {
    fun create(onImageClicked: (GalleryImage) -> Unit) = DelegatesListAdapter(
        GalleryImageDelegate(onImageClicked)
    )
}
