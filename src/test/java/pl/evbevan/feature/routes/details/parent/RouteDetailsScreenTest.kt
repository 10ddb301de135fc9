/*
 * Covers the route details screen with its three pages, description, places list and map, which
 * the buttons in buttonSwitch select. open records how many backend requests came before it,
 * launches the route and settles for two seconds. routeRequest then finds the latest routes/<id>
 * request after that mark, so tests can check which coordinates were sent. Helpers find a page
 * fragment by type, read the places list from its adapter, the marker ids from the map and the map
 * bottom sheet's state. tearDown closes any OtherBackend a test set up, so changed backend files
 * don't reach later tests.
 */
package pl.evbevan.feature.routes.details.parent

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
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
import pl.evbevan.feature.places.PlaceScreenMode
import pl.evbevan.feature.places.details.PlaceDetailsActivity
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.feature.places.maplist.list.PlaceListPageFragment
import pl.evbevan.feature.routes.details.description.RouteDetailsDescriptionPageFragment
import pl.evbevan.feature.routes.details.map.RouteDetailsMapPageFragment
import pl.evbevan.feature.routes.details.parent.model.RouteDetailsArgs
import pl.evbevan.host.AppHost
import pl.evbevan.host.OtherBackend

@RunWith(RobolectricTestRunner::class)
class RouteDetailsScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()
    /**
     * Null unless a test swaps in changed backend files.
     */
    private var otherBackend: OtherBackend? = null

    /**
     * The names in the order the places page lists them for route 1.
     */
    private val oldTownPlaces = listOf("Ratusz Staromiejski", "Dom Mikołaja Kopernika", "Krzywa Wieża", "Ruiny Zamku Krzyżackiego")

    @After
    fun tearDown() {
        otherBackend?.close()
    }

    private fun grantLocation() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        host.setLocation(53.0104, 18.6047)
    }

    /** The backend's requests before this test's screen opened. */
    private var seen = 0

    private fun open(routeId: Long): RouteDetailsActivity {
        // Taken before launch, so routeRequest only sees requests this screen made.
        seen = AppHost.backend.requests().size
        host.launch(RouteDetailsActivity.getNavIntent(app, RouteDetailsArgs(routeId)))
        host.settle(2000)
        return host.activity as RouteDetailsActivity
    }

    private inline fun <reified T : Fragment> RouteDetailsActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun RouteDetailsActivity.showPage(button: Int, index: Int): View {
        // The page is chosen by tapping its button label, and the pager index confirms the switch
        // happened.
        host.tap(getString(button))
        host.settle(500)
        assertEquals(index, requireViewById<ViewPager2>(R.id.viewPager).currentItem)
        // The switch view is returned so tests can check its background colour on each page.
        return requireViewById(R.id.buttonSwitch)
    }

    private fun RouteDetailsActivity.listedPlaces() =
        (page<PlaceListPageFragment>().requireView().requireViewById<RecyclerView>(R.id.places_recycler).adapter as DelegatesListAdapter)
            .currentList.map { (it as Place).name }

    /**
     * Throws if the background is not a ColorDrawable.
     */
    private fun View.backgroundColor() = (background as ColorDrawable).color

    private fun RouteDetailsActivity.map(): GoogleMap = page<RouteDetailsMapPageFragment>().mapPresenter.map!!

    private fun RouteDetailsActivity.markerIds() = map().addedMarkers().map { (it.tag as MarkerData).id }

    private fun RouteDetailsActivity.bottomSheetState() =
        BottomSheetBehavior.from(page<RouteDetailsMapPageFragment>().requireView().requireViewById<RelativeLayout>(R.id.place_details_bottom_sheet)).state

    /**
     * last takes the newest matching request and throws NoSuchElementException if the screen made
     * none.
     */
    private fun routeRequest(routeId: Long) = AppHost.backend.requests().drop(seen).last { it.path.endsWith("routes/$routeId") }

    @Test
    fun threePagesShowTheRoutesDescriptionPlacesAndMap() {
        grantLocation()
        val screen = open(1)

        val request = routeRequest(1)
        // With location granted, both coordinates go to the route request as query strings.
        assertEquals("53.0104", request.query("latitude"))
        assertEquals("18.6047", request.query("longitude"))

        val description = host.texts(screen.page<RouteDetailsDescriptionPageFragment>().requireView())
        assertEquals(listOf("Spacer po Starówce", "Krótki spacer od ratusza starymi uliczkami do ruin zamku."), description)
        // The switch is white on the description page, the gallery colour on the places page and
        // transparent on the map page.
        assertEquals(app.getColor(R.color.white), screen.requireViewById<View>(R.id.buttonSwitch).backgroundColor())

        val switch = screen.showPage(R.string.route_details_page_places, 1)
        assertEquals(app.getColor(R.color.gallery), switch.backgroundColor())
        assertEquals(oldTownPlaces, screen.listedPlaces())

        screen.showPage(R.string.route_details_page_map, 2)
        assertEquals(app.getColor(android.R.color.transparent), switch.backgroundColor())
        val map = screen.map()
        // Markers are added in the order 1, 2, 4, 3, which is the route's order and not the id
        // order.
        assertEquals(listOf(1L, 2L, 4L, 3L), screen.markerIds())
        val polyline = map.addedPolylines().single()
        // The route line has 9 points and starts at the user's location set by grantLocation.
        assertEquals(9, polyline.points.size)
        assertEquals(LatLng(53.0104, 18.6047), polyline.points.first())

        // Index 2 of [1, 2, 4, 3] is place 4, so the sheet shows Krzywa Wieża and its details open
        // with id 4.
        map.performMarkerClick(map.addedMarkers()[2])
        host.settle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, screen.bottomSheetState())
        assertTrue(host.texts(screen.page<RouteDetailsMapPageFragment>().requireView()).contains("Krzywa Wieża"))

        host.installOtherApps()
        // Tapped without settling: the host would take the started intent to launch it.
        screen.page<RouteDetailsMapPageFragment>().requireView().requireViewById<View>(R.id.startNavigation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The destination is the tapped place's coordinates with six decimals.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=53.007600,18.604800", shadowOf(app).nextStartedActivity.dataString)
        host.tap(app.getString(R.string.details))
        // Details opened from a route use ROUTE mode instead of PLACE.
        assertEquals(PlaceDetailsArgs(4, PlaceScreenMode.ROUTE), host.activity.intent.getParcelableExtra<PlaceDetailsArgs>("GENERIC_ARGS_KEY"))
    }

    @Test
    fun showOnMapFromAPlacesDetailsOpensTheMapPageWithThatPlaceSelectedOnce() {
        grantLocation()
        val screen = open(1)
        screen.showPage(R.string.route_details_page_places, 1)

        host.tap("Dom Mikołaja Kopernika")
        val details = host.activity as PlaceDetailsActivity
        // The list tap opens place 2 in ROUTE mode.
        assertEquals(PlaceDetailsArgs(2, PlaceScreenMode.ROUTE), details.intent.getParcelableExtra<PlaceDetailsArgs>("GENERIC_ARGS_KEY"))
        host.settle(1500)
        host.tap(app.getString(R.string.show_on_map))
        host.settle(1000)

        // Show on map returns to the same route activity, on the map page at index 2.
        assertEquals(screen, host.activity)
        assertEquals(2, screen.requireViewById<ViewPager2>(R.id.viewPager).currentItem)
        // Exactly one marker carries the selection zIndex, and it belongs to place 2, with the
        // sheet expanded.
        val selected = screen.map().addedMarkers().single { it.zIndex == 10_000f }
        assertEquals(2L, (selected.tag as MarkerData).id)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, screen.bottomSheetState())

        // Once: closing the sheet and coming back to the map page selects nothing again.
        screen.map().performMapClick(LatLng(53.0, 18.6))
        host.settle()
        screen.showPage(R.string.route_details_page_places, 1)
        screen.showPage(R.string.route_details_page_map, 2)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, screen.bottomSheetState())
        // No marker is raised any more, so the place from details was selected only once.
        assertTrue(screen.map().addedMarkers().none { it.zIndex == 10_000f })
    }

    @Test
    fun deniedLocationLoadsTheRouteWithoutItAndTheMapButtonAsksAgain() {
        // No permission was granted, so opening asks for it, and the refusal lets the route load.
        val screen = open(2)
        host.answerPermissions(allow = false)
        host.settle(1500)

        // Without permission the route request has no latitude, and the permission error is shown
        // while the description still loads.
        assertNull(routeRequest(2).query("latitude"))
        assertTrue(host.texts().toString(), host.texts().contains(app.getString(R.string.location_permission_error)))
        assertEquals(listOf("Zielonym szlakiem do fortu", "Od ogrodu botanicznego przez park miejski do Fortu IV."),
            host.texts(screen.page<RouteDetailsDescriptionPageFragment>().requireView()))

        screen.showPage(R.string.route_details_page_map, 2)
        // The last permission request is kept to prove that tapping my_location makes a new
        // request.
        val denied = shadowOf(screen).lastRequestedPermission
        host.tap(app.getString(R.string.my_location))
        assertNotSame(denied, shadowOf(screen).lastRequestedPermission)
        // The fix is set before allowing, so after the grant the camera centres on it.
        host.setLocation(53.063, 18.57)
        host.answerPermissions(allow = true)
        host.settle(500)
        assertEquals(LatLng(53.063, 18.57), screen.map().cameraPosition.target)
    }

    @Test
    fun withLocationOffTheRouteLoadsWithoutCoordinates() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Permission is granted but location is off: the route loads without coordinates and the
        // pager stays visible.
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setLocationEnabled(false)
        val screen = open(2)

        assertNull(routeRequest(2).query("latitude"))
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.viewPager).visibility)
    }

    @Test
    fun unknownRouteShowsTheDetailsErrorAndTheCauseInASnackbar() {
        grantLocation()
        // No route 999 exists; the error view shows the details error and the snackbar carries the
        // backend's message naming routes/999.
        val screen = open(999)

        assertTrue(host.texts().toString(), host.texts(screen.requireViewById(R.id.errorView)).contains(app.getString(R.string.route_details_fetch_error)))
        assertTrue(host.texts().toString(), host.texts().contains("Nie znaleziono: routes/999"))
        // On this error the pager is GONE, not just hidden.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.viewPager).visibility)
    }

    @Test
    fun aPlaceWhoseCategoryIconFailsToLoadIsListedButGetsNoMarker() {
        // The images.json entry "icon-museums" is renamed to "icon-museums-gone", so the museums
        // category icon fails to load.
        otherBackend = OtherBackend { dir ->
            val images = dir.resolve("images.json")
            Files.writeString(images, Files.readString(images).replace("\"icon-museums\"", "\"icon-museums-gone\""))
        }
        grantLocation()
        val screen = open(1)

        screen.showPage(R.string.route_details_page_places, 1)
        // The list still has all four places, since it does not depend on the icon.
        assertEquals(oldTownPlaces, screen.listedPlaces())
        screen.showPage(R.string.route_details_page_map, 2)
        // Only places 4 and 3 get markers, yet the route line keeps all 9 points.
        assertEquals(listOf(4L, 3L), screen.markerIds())
        assertEquals(9, screen.map().addedPolylines().single().points.size)
    }
}
