/*
 * Drives the places screen and its category filter screen, checking the filter counter, the
 * checked state of each category row and which places the list page shows after saving or going
 * back. setUp grants location permission and sets a fixed location before any screen opens. open
 * then launches the places activity and settles until a list page fragment has a view. Helpers
 * read places and filter rows straight from each RecyclerView's DelegatesListAdapter currentList.
 * placeLoads counts backend requests ending in pois/list, so a test can tell whether leaving the
 * filter made the places load again.
 */
package pl.evbevan.feature.places.filter

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import pl.evbevan.base.ui.delegates.place.Place
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.list.base.DelegatesListAdapter
import pl.evbevan.feature.places.maplist.list.PlaceListPageFragment
import pl.evbevan.feature.places.maplist.parent.PlacesActivity
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class PlacesFilterScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    @Before
    fun setUp() {
        // Granted before launch, so the screen finds permission already held and no test here has
        // to answer a permission request.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        host.setLocation(53.0104, 18.6047)
    }

    private fun open(mode: PlacesScreenMode = PlacesScreenMode.Default): PlacesActivity {
        host.launch(PlacesActivity.getNavIntent(app, mode))
        val screen = host.activity as PlacesActivity
        // settleUntil stops as soon as a list page exists; the extra settle lets the remaining
        // pending work run before tests read the counter or the list.
        host.settleUntil { screen.listPage() != null }
        host.settle()
        return screen
    }

    private fun PlacesActivity.listPage() =
        supportFragmentManager.fragments.filterIsInstance<PlaceListPageFragment>().lastOrNull { it.view != null }

    private fun PlacesActivity.listedPlaces(): List<Place> {
        val recycler = listPage()!!.requireView().findViewById<RecyclerView>(R.id.places_recycler)!!
        // Every list item is cast to Place, so an item of any other delegate type would throw
        // ClassCastException here.
        return (recycler.adapter as DelegatesListAdapter).currentList.map { it as Place }
    }

    /**
     * The backend sits on AppHost's companion and keeps requests across tests, so only the
     * difference between two counts taken in the same test means anything.
     */
    private fun placeLoads() = AppHost.backend.requests().count { it.path.endsWith("pois/list") }

    private fun PlacesActivity.counter() = findViewById<TextView>(R.id.right_action_icon_counter)!!

    private fun filterRows(): List<PlaceCategory> {
        // Only valid while the filter activity is in front; on any other activity the cast throws.
        val recycler = (host.activity as PlacesFilterActivity).findViewById<RecyclerView>(R.id.categories_recycler)!!
        return (recycler.adapter as DelegatesListAdapter).currentList.map { it as PlaceCategory }
    }

    private fun openFilter(): List<PlaceCategory> {
        // Reads the rows right after the tap, so the filter screen must already be on top when tap
        // returns.
        host.tap(app.getString(R.string.places_filter))
        return filterRows()
    }

    @Test
    fun uncheckingACategoryAndSavingLeavesTheOtherCategoriesPlaces() {
        val screen = open()
        // By default all four categories are selected, so the counter shows "4" and its content
        // description is the plural string formatted with 4.
        assertEquals("4", screen.counter().text)
        assertEquals(app.getString(R.string.selected_filters_count, 4), screen.counter().contentDescription)

        val categories = openFilter()
        assertTrue(categories.all { it.isChecked })
        // Tapping the first row's name unchecks it; the other three rows stay checked.
        host.tap(categories[0].name)
        assertEquals(listOf(false, true, true, true), filterRows().map { it.isChecked })
        // Kept so the wait below can tell the rebuilt page from the old one by identity.
        val pageBefore = screen.listPage()
        host.tap(app.getString(R.string.save))
        // The places load again and the pages are set up anew
        host.settleUntil { screen.listPage().let { it != null && it !== pageBefore } }

        assertTrue(host.activity === screen)
        assertEquals("3", screen.counter().text)
        val places = screen.listedPlaces()
        // With the first category unchecked, only categories 2, 3 and 4 remain, and 5 of the 7
        // default places are left, so two places belonged to the unchecked category.
        assertEquals(setOf(2L, 3L, 4L), places.map { it.category.id }.toSet())
        assertEquals(5, places.size)
    }

    @Test
    fun headerClearsAndSelectsAllAndBackChangesNothing() {
        val screen = open()
        // Baseline taken after the first load, so any reload caused by the filter screen would
        // raise the count.
        val placeLoads = placeLoads()
        openFilter()

        host.tap(app.getString(R.string.filter_header_uncheck_all))
        assertTrue(filterRows().none { it.isChecked })
        host.tap(app.getString(R.string.filter_header_check_all))
        assertTrue(filterRows().all { it.isChecked })
        // This toggle and the earlier ones are made but never saved.
        host.tap(filterRows()[1].name)
        host.tap(app.getString(R.string.back))

        assertTrue(host.activity === screen)
        assertEquals("4", screen.counter().text)
        assertEquals(7, screen.listedPlaces().size)
        // The count is unchanged, so going back neither reloaded the places nor changed the
        // counter from "4" or the 7 listed places.
        assertEquals(placeLoads, placeLoads())
    }

    @Test
    fun fromCategoryListsOnlyThatCategoryWithoutTheFilterIcon() {
        // FromCategory(3) fixes the category, so only places of category 3 are listed and the
        // filter icon is hidden.
        val screen = open(PlacesScreenMode.FromCategory(3))

        assertEquals(setOf(3L), screen.listedPlaces().map { it.category.id }.toSet())
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.right_action_icon)!!.visibility)
        assertFalse(screen.counter().isShown)
    }
}
