/*
 * Opens a place's details, taps the second image in its image pager and checks that the
 * full-screen gallery lists all of that place's images, opened at the tapped one. Close then
 * returns to the details activity. Location permission and a location are set first, as the
 * details screen is opened in PLACE mode with them available.
 */
package pl.evbevan.feature.places.gallery

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.evbevan.R
import pl.evbevan.base.ui.delegates.fullscreenimage.FullScreenImage
import pl.evbevan.base.ui.list.base.DelegatesListAdapter
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.details.PlaceDetailsActivity
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class FullScreenGalleryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    @Test
    fun tappedImageOpensTheGalleryOfAllImagesAtThatOneAndCloseGoesBack() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        host.setLocation(52.9964, 18.5997)
        host.launch(PlaceDetailsActivity.getNavIntent(app, PlaceDetailsArgs(1, PlaceScreenMode.PLACE)))
        // Two seconds let the place and its images load before the pager is read.
        host.settle(2000)
        val pager = host.activity.findViewById<ViewPager2>(R.id.images_pager)!!
        // Switching without smooth scroll makes the page at position 1 current right away, so its
        // view holder is bound after the settle.
        pager.setCurrentItem(1, false)
        host.settle()

        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.settle(1000)

        val galleryPager = (host.activity as FullScreenGalleryActivity).findViewById<ViewPager2>(R.id.viewPager)!!
        // Only the file name after the last '/' is compared, so the check does not depend on the
        // base URL the images are served from.
        val images = (galleryPager.adapter as DelegatesListAdapter).currentList.map { (it as FullScreenImage).url.substringAfterLast('/') }
        assertEquals(listOf("town-hall-1.png", "town-hall-2.png", "town-hall-3.png"), images)
        // The gallery starts at index 1, the same position that was tapped in the details pager.
        assertEquals(1, galleryPager.currentItem)

        host.tap(app.getString(R.string.close))
        assertTrue(host.activity is PlaceDetailsActivity)
    }
}
