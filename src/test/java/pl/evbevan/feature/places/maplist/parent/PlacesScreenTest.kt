/*
 * Checks how the places screen loads in each case: with a location fix, with permission denied,
 * with location turned off, with an empty place list and with an unreachable backend. open only
 * launches the activity, and awaitLoad settles until a list page has a view or the activity's
 * error view shows. A test without granted permission therefore answers the request between those
 * two calls. Backend request counts taken before opening let drop(seen) keep only the requests
 * this screen made, since AppHost's backend outlives each test. Helpers read the listed places
 * from the list adapter and the markers from the map page's presenter.
 */
package pl.evbevan.feature.places.maplist.parent

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Marker
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.evbevan.R
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.ui.list.base.DelegatesListAdapter
import pl.evbevan.base.utils.map.marker.model.MarkerData
import pl.evbevan.feature.places.details.PlaceDetailsActivity
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.maplist.list.PlaceListPageFragment
import pl.evbevan.feature.places.maplist.map.PlacesMapPageFragment
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode
import pl.evbevan.host.AppHost
import pl.evbevan.host.OtherBackend

@RunWith(RobolectricTestRunner::class)
class PlacesScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    private fun open(): PlacesActivity {
        host.launch(PlacesActivity.getNavIntent(app, PlacesScreenMode.Default))
        return host.activity as PlacesActivity
    }

    /** Lets the loads run until the pages are set up or the error shows. */
    private fun PlacesActivity.awaitLoad() = also {
        // Either condition ends the wait, so each test checks afterwards which of the two
        // happened.
        host.settleUntil { listPageShown() || binding.errorView.isShown }
        host.settle()
    }

    private fun PlacesActivity.listPageShown() =
        supportFragmentManager.fragments.any { it is PlaceListPageFragment && it.view != null }

    private fun PlacesActivity.listPage() =
        supportFragmentManager.fragments.filterIsInstance<PlaceListPageFragment>().single()

    private fun PlacesActivity.listedPlaces(): List<Place> {
        val recycler = listPage().requireView().findViewById<RecyclerView>(R.id.places_recycler)!!
        return (recycler.adapter as DelegatesListAdapter).currentList.map { it as Place }
    }

    private fun PlacesActivity.markers(): List<Marker> =
        supportFragmentManager.fragments.filterIsInstance<PlacesMapPageFragment>().single().mapPresenter.map!!.addedMarkers()

    @Test
    fun grantedLocationListsPlacesNearestFirstAndMapsOneMarkerEach() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // At Fort IV, the place furthest from the Old Town
        host.setLocation(53.063, 18.57)
        // Requests made before this screen opened; drop(seen) later skips them.
        val seen = AppHost.backend.requests().size

        val screen = open().awaitLoad()

        val places = screen.listedPlaces()
        // Seen from the Fort IV location, place 7 is nearest and place 4 furthest; the ids come
        // back in ascending distance.
        assertEquals(listOf(7L, 5L, 1L, 2L, 6L, 3L, 4L), places.map { it.id })
        // The !! throws if any place lacks a distance, and equality with the sorted copy proves
        // the list is in ascending distance.
        assertEquals(places.map { it.distance!! }.sorted(), places.map { it.distance })
        val request = AppHost.backend.requests().drop(seen).last { it.path.endsWith("pois/list") }
        // The last pois/list request carries the fix's latitude as the string "53.063".
        assertEquals("53.063", request.query("latitude"))
        // Same id set and exactly 7 markers for 7 places means one marker for each place, with
        // none doubled.
        assertEquals(places.map { it.id }.toSet(), screen.markers().map { (it.tag as MarkerData).id }.toSet())
        assertEquals(7, screen.markers().size)

        host.tap(app.getString(R.string.list))
        // A distance formatted with 0 km appears, as the nearest place is at the set location.
        assertTrue(host.texts().contains(app.getString(R.string.km_distance_template, 0)))
        // The list starts below the page switch that overlays it
        val switch = screen.findViewById<View>(R.id.button_switch)!!
        val margins = switch.layoutParams as ViewGroup.MarginLayoutParams
        val topSpace = screen.listPage().requireView().findViewById<View>(R.id.top_space_view)!!
        // The top spacer equals the switch's height plus its top and bottom margins, so the first
        // row is not hidden under the switch.
        assertEquals(switch.height + margins.topMargin + margins.bottomMargin, topSpace.height)
        host.tap(places.first().name)
        val details = host.activity as PlaceDetailsActivity
        // The first row is the nearest place, so its details open with id 7 in PLACE mode.
        assertEquals(PlaceDetailsArgs(7, PlaceScreenMode.PLACE), details.intent.getParcelableExtra<PlaceDetailsArgs>("GENERIC_ARGS_KEY"))
    }

    @Test
    fun deniedPermissionLoadsPlacesWithoutDistanceAndSaysWhy() {
        val seen = AppHost.backend.requests().size
        val screen = open()

        // Permission is refused before the load finishes, and the screen still loads the list.
        host.answerPermissions(allow = false)
        screen.awaitLoad()

        assertTrue(host.texts().contains(app.getString(R.string.location_permission_error)))
        assertEquals(7, screen.listedPlaces().size)
        assertTrue(screen.listedPlaces().all { it.distance == null })
        // Without permission the last pois/list request has no latitude parameter at all, and
        // every place has a null distance.
        assertNull(AppHost.backend.requests().drop(seen).last { it.path.endsWith("pois/list") }.query("latitude"))
    }

    @Test
    fun withoutFixPlacesLoadWithoutDistance() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Permission is granted but location is off, so there is no fix and the places load
        // without distances.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)

        val screen = open().awaitLoad()

        assertEquals(7, screen.listedPlaces().size)
        assertTrue(screen.listedPlaces().all { it.distance == null })
    }

    @Test
    fun emptyListShowsTheNoDataMessage() {
        // OtherBackend writes a places.json with an empty places array; closing it in finally
        // keeps the empty list from reaching later tests.
        val other = OtherBackend { Files.writeString(it.resolve("places.json"), """{"places": []}""") }
        try {
            val screen = open()
            host.answerPermissions(allow = false)
            screen.awaitLoad()
            // The empty-list message and its icon live on the list page, so that page is opened
            // first.
            host.tap(app.getString(R.string.list))

            assertTrue(host.texts().contains(app.getString(R.string.empty_list_error)))
            val icon = screen.listPage().requireView().findViewById<View>(R.id.error_view)!!.findViewById<ImageView>(R.id.icon)!!
            // createdFromResId proves the error icon was built from ic_no_data.
            assertEquals(R.drawable.ic_no_data, shadowOf(icon.drawable).createdFromResId)
        } finally {
            other.close()
        }
    }

    @Test
    fun failedLoadShowsTheErrorAndItsCause() {
        // With no backend to reach, the load fails and the screen shows the fetch error together
        // with the server_not_responding cause.
        AppHost.unreachableBackend()

        val screen = open()
        host.answerPermissions(allow = false)
        screen.awaitLoad()

        val texts = host.texts()
        // The full list of texts is the assertion message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.place_list_fetch_error), app.getString(R.string.server_not_responding))))
    }
}
