/*
 * Opens PlaceDetailsActivity for one place through AppHost, with location permission and a fixed
 * device position set in setUp, and waits until the content or the error view shows. The tests
 * cover the backend's place texts, rows hidden for missing values, the navigate and row intents,
 * the error view for an unknown id, and loading without a position when permission is denied. seen
 * holds the backend's request count at open, so requests counts only calls made since.
 */
package pl.evbevan.feature.places.details

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.evbevan.R
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class PlaceDetailsScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    @Before
    fun setUp() {
        // Both location permissions are granted before each test; the denial test takes them away
        // again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Toruń railway station, south of the Old Town
        host.setLocation(52.9964, 18.5997)
    }

    /** The backend's requests before this test's screen opened. */
    private var seen = 0

    /**
     * answerPermissionRequest runs right after launch and before the wait, so a test can answer
     * the permission request the screen raises.
     */
    private fun open(placeId: Long, answerPermissionRequest: () -> Unit = {}): PlaceDetailsActivity {
        seen = AppHost.backend.requests().size
        host.launch(PlaceDetailsActivity.getNavIntent(app, PlaceDetailsArgs(placeId, PlaceScreenMode.PLACE)))
        answerPermissionRequest()
        val screen = host.activity as PlaceDetailsActivity
        // Loaded once the content or the error view shows
        val end = System.currentTimeMillis() + 10_000
        // Polls in 100 ms steps for up to 10 seconds; a timeout just falls through to the
        // assertions.
        while (!screen.window.decorView.let { it.shown(R.id.scroll_view) || it.shown(R.id.errorView) } && System.currentTimeMillis() < end) host.settle(100)
        // A further 500 ms lets the rest of the shown screen fill in.
        host.settle(500)
        return screen
    }

    /**
     * Only requests since open whose path ends in pois/ and the given id.
     */
    private fun requests(placeId: Long) = AppHost.backend.requests().drop(seen).filter { it.path.endsWith("pois/$placeId") }

    /**
     * The !! fails if the id is absent, and isShown also requires every ancestor to be visible.
     */
    private fun View.shown(id: Int) = findViewById<View>(id)!!.isShown

    @Test
    fun showsThePlaceFromTheBackendAndHidesRowsWithoutValue() {
        val screen = open(2)

        // The coordinates text matches the point in the navigate URL below, 53.0089, 18.6019:
        // 0.6019 × 60 = 36.114 minutes and 0.114 × 60 ≈ 6.8 seconds give 18°36'6.8"E, while 0.0089
        // × 60 = 0.534 minutes gives 0' and 32.0"N.
        val texts = host.texts()
        // The app asks the backend for Polish texts
        listOf("Dom Mikołaja Kopernika", "Kamienice mieszczańskie z XV wieku", "Muzea", "1 km", "+48 56 600 00 02",
            app.getString(R.string.website), "18°36'6.8\"E 53°0'32.0\"N").forEach {
            assertTrue("$it in $texts", it in texts)
        }
        // The device latitude set in setUp is sent to the backend as a query parameter.
        assertEquals("52.9964", requests(2).last().query("latitude"))
        val root = screen.window.decorView
        assertFalse(root.shown(R.id.email_info))
        assertTrue(root.shown(R.id.coordinates_info))
        assertTrue(root.shown(R.id.images_pager_indicator))

        // Navigate hands the place's point to a maps app
        host.installOtherApps()
        // The navigate icon starts an intent with a Google Maps directions URL carrying the
        // place's point at six decimals.
        screen.findViewById<View>(R.id.right_action_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=53.008900,18.601900",
            shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun onePlaceImageShowsNoDotsAndARowTapThatNothingHandlesStartsNothing() {
        val screen = open(4)

        val root = screen.window.decorView
        // With a single image the pager holds one item and the dot indicator hides.
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.images_pager)!!.adapter!!.itemCount)
        assertFalse(root.shown(R.id.images_pager_indicator))
        listOf(R.id.place_subtitle, R.id.phone_info, R.id.email_info, R.id.web_info).forEach { assertFalse(root.shown(it)) }

        // No app on this device takes a geo or web intent
        root.findViewById<ViewGroup>(R.id.address_info)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The address row's click finds no app to take its intent, so nothing is started and the
        // details screen stays current.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(host.activity is PlaceDetailsActivity)
    }

    @Test
    fun failedLoadShowsTheErrorViewAndTheBackendMessage() {
        open(999)

        val texts = host.texts()
        assertTrue(texts.toString(), app.getString(R.string.place_details_fetch_error) in texts)
        // The backend's error message for the unknown id is shown alongside the generic error.
        assertTrue(texts.toString(), "Nie znaleziono: pois/999" in texts)
        assertFalse(host.activity.window.decorView.shown(R.id.scroll_view))
    }

    @Test
    fun swipeReloadsAndADeniedPermissionLoadsWithoutPosition() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Permissions are denied and the request is answered with false, so the screen shows the
        // permission error yet still loads the place.
        val screen = open(3) { host.answerPermissions(false) }

        assertTrue(host.texts().toString(), app.getString(R.string.location_permission_error) in host.texts())
        assertTrue("Ruiny Zamku Krzyżackiego" in host.texts())
        // Without a position the request carries no latitude.
        assertNull(requests(3).last().query("latitude"))

        val before = requests(3).size
        // The refresh listener is read from SwipeRefreshLayout's non-public mListener field and
        // called directly, as a swipe would.
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.settle(1000)
        // Exactly one more request for the place, and the refreshing indicator is off afterwards.
        assertEquals(before + 1, requests(3).size)
        assertFalse(swipe.isRefreshing)
    }
}
