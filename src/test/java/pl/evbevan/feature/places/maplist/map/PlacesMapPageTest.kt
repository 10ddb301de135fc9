/*
 * Exercises the map page of the places screen: marker taps, the bottom sheet with the chosen
 * place, its navigation and details buttons, show on map from a place's details, and the
 * my-location button. openPlaces launches the places screen and polls with waitFor until the map
 * page's presenter has added markers, so every test starts with markers on the map. Helpers reach
 * the GoogleMap through mapPage().mapPresenter, find a marker by the MarkerData id in its tag and
 * read the bottom sheet's BottomSheetBehavior state. A selected marker is recognised by zIndex
 * 10_000f and a taller icon bitmap.
 */
package pl.evbevan.feature.places.maplist.map

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.evbevan.R
import pl.evbevan.base.utils.map.marker.model.MarkerData
import pl.evbevan.feature.places.details.PlaceDetailsActivity
import pl.evbevan.feature.places.details.model.PlaceDetailsArgs
import pl.evbevan.feature.places.maplist.parent.PlacesActivity
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class PlacesMapPageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Toruń railway station, south of the Old Town
        host.setLocation(52.9964, 18.5997)
    }

    private fun openPlaces(): PlacesActivity {
        host.launch(PlacesActivity.getNavIntent(app, PlacesScreenMode.Default))
        val screen = host.activity as PlacesActivity
        // The map is null until ready and orEmpty turns that into no markers, so the wait goes on
        // until the map exists and holds at least one marker.
        waitFor { screen.supportFragmentManager.fragments.filterIsInstance<PlacesMapPageFragment>().any { it.mapPresenter.map?.addedMarkers().orEmpty().isNotEmpty() } }
        return screen
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is wall-clock time; after 10 seconds the loop ends without failing, and an
        // unmet condition shows up in the assertions that follow.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) host.settle(100)
        // One more settle runs whatever the last check started.
        host.settle()
    }

    private fun PlacesActivity.mapPage() =
        supportFragmentManager.fragments.filterIsInstance<PlacesMapPageFragment>().single()

    private fun PlacesActivity.map(): GoogleMap = mapPage().mapPresenter.map!!

    /**
     * single throws if no marker or several markers carry this id, and the cast requires every
     * added marker's tag to be MarkerData.
     */
    private fun GoogleMap.marker(placeId: Long): Marker = addedMarkers().single { (it.tag as MarkerData).id == placeId }

    private fun PlacesActivity.sheet(): View = mapPage().requireView().findViewById(R.id.place_details_bottom_sheet)!!

    private fun PlacesActivity.sheetState() = BottomSheetBehavior.from(sheet()).state

    @Test
    fun markerTapFillsTheSheetWithThatPlaceAndItsDetailsOpen() {
        val screen = openPlaces()
        val marker = screen.map().marker(2)

        screen.map().performMarkerClick(marker)
        host.settle()

        // The tapped marker is raised to zIndex 10_000f, the value every test here uses to
        // recognise the selection.
        assertEquals(10_000f, marker.zIndex)
        val sheet = screen.sheet()
        assertTrue(sheet.isShown)
        // host.texts returns the sheet's texts in view order, so this checks the name,
        // description, category, address, the rounded distance from the set location and both
        // button labels.
        assertEquals(
            listOf("Dom Mikołaja Kopernika", "Kamienice mieszczańskie z XV wieku", "Muzea", "ul. Kopernika 15/17, 87-100 Toruń",
                "1 km", app.getString(R.string.details), app.getString(R.string.start_navigation)),
            host.texts(sheet)
        )

        // The click and a main looper idle are used instead of host.tap, so the navigation intent
        // stays in nextStartedActivity for the check below.
        host.installOtherApps()
        sheet.findViewById<View>(R.id.startNavigation)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=53.008900,18.601900",
            shadowOf(app).nextStartedActivity.dataString)

        sheet.findViewById<View>(R.id.details)!!.performClick()
        host.settle(1000)
        val details = host.activity as PlaceDetailsActivity
        // The details activity receives its place id through the "GENERIC_ARGS_KEY" extra; 2 is
        // the id of the marker tapped above.
        assertEquals(2L, details.intent.getParcelableExtra<PlaceDetailsArgs>("GENERIC_ARGS_KEY")!!.placeId)
    }

    @Test
    fun showOnMapFromDetailsOpenedOnTheListSelectsThatMarkerOnTheMapPage() {
        val screen = openPlaces()
        // The place is opened from the list page, so show on map has to bring the screen back to
        // the map page.
        host.tap(app.getString(R.string.list))
        host.tap("Ruiny Zamku Krzyżackiego")
        assertTrue(host.activity is PlaceDetailsActivity)
        host.settle(1000)

        host.tap(app.getString(R.string.show_on_map))
        host.settle(1000)

        assertTrue(host.activity === screen)
        // Index 0 of the pager is the map page, and marker 3 carries the selection zIndex.
        assertEquals(0, screen.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
        assertEquals(10_000f, screen.map().marker(3).zIndex)
        // The sheet's texts are the assertion message, so a failure shows what the sheet held.
        assertTrue(host.texts(screen.sheet()).toString(), "Ruiny Zamku Krzyżackiego" in host.texts(screen.sheet()))

        // The stored place is selected once: closing it and coming back to the map page leaves it closed
        screen.map().performMapClick(LatLng(53.0, 18.6))
        host.settle()
        host.tap(app.getString(R.string.list))
        host.tap(app.getString(R.string.map))
        host.settle(500)
        // A map tap closed the sheet, and switching pages does not select the stored place again.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, screen.sheetState())
    }

    @Test
    fun anotherMarkerTakesTheSelectionAndAMapTapClearsIt() {
        val screen = openPlaces()
        val map = screen.map()
        val first = map.marker(2)
        val second = map.marker(5)
        // Z-indexes and the default icon height are captured before any selection, to compare with
        // after it is cleared.
        val secondZIndex = second.zIndex
        val firstZIndex = first.zIndex
        val defaultIcon = first.icon.bitmap.height

        map.performMarkerClick(first)
        host.settle()
        // Selecting a marker swaps in a taller icon bitmap.
        assertTrue(first.icon.bitmap.height > defaultIcon)
        map.performMarkerClick(second)
        host.settle()
        // Selecting the second marker gives the first back its original zIndex and icon, so at
        // most one marker is selected.
        assertEquals(firstZIndex, first.zIndex)
        assertEquals(defaultIcon, first.icon.bitmap.height)
        assertEquals(10_000f, second.zIndex)
        assertTrue("Park Miejski" in host.texts(screen.sheet()))

        map.performMapClick(LatLng(53.0, 18.6))
        host.settle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, screen.sheetState())
        // A tap on the map away from markers hides the sheet and restores the second marker's
        // original zIndex.
        assertEquals(secondZIndex, second.zIndex)
    }

    @Test
    fun locationButtonCentresOnTheFixOrShowsWhyNot() {
        val screen = openPlaces()
        val button = screen.mapPage().requireView().findViewById<View>(R.id.navigate_to_user_location)!!
        // The fix is changed after the screen opened, so the button must ask for the current
        // location rather than reuse the first one.
        host.setLocation(53.0, 18.59)

        button.performClick()
        host.settle()
        // The camera centres on the new fix at zoom 15, the my-location layer is on and the
        // progress bar is hidden again.
        assertEquals(LatLng(53.0, 18.59), screen.map().cameraPosition.target)
        assertEquals(15f, screen.map().cameraPosition.zoom)
        assertTrue(screen.map().isMyLocationEnabled)
        assertFalse(screen.mapPage().requireView().findViewById<View>(R.id.progress_bar)!!.isShown)

        // With location turned off, the same click shows the gps_disabled text and leaves the
        // button enabled for another try.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        button.performClick()
        host.settle()
        assertTrue(host.texts().toString(), app.getString(R.string.gps_disabled) in host.texts())
        assertTrue(button.isEnabled)
    }
}
