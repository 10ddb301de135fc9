/*
 * Injectable factory whose create call builds a new list adapter on each call, rendering items
 * through one full-screen image delegate.
 */
package pl.evbevan.feature.places.gallery.adapter

import javax.inject.Inject
import pl.evbevan.base.ui.delegates.fullscreenimage.FullScreenImageDelegate
import pl.evbevan.base.ui.list.base.DelegatesListAdapter

class FullScreenGalleryAdapter
    @Inject
    constructor() {
        fun create() =
            DelegatesListAdapter(
                FullScreenImageDelegate(),
            )
    }
