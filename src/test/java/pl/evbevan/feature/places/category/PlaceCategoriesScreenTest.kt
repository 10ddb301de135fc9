/*
 * Opens PlaceCategoriesActivity through AppHost and waits until either the list has children or
 * the error view shows. One test reads the cards from the adapter's current list and checks their
 * ids, their colours and the tint of the first card, then taps a card to open PlacesActivity for
 * that category. The other test makes the backend unreachable and checks the error texts and the
 * back button.
 */
package pl.evbevan.feature.places.category

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.evbevan.R
import pl.evbevan.base.ui.delegates.placecategorycard.PlaceCategoryCard
import pl.evbevan.base.ui.list.base.DelegatesListAdapter
import pl.evbevan.feature.places.maplist.parent.PlacesActivity
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class PlaceCategoriesScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    private fun open(): PlaceCategoriesActivity {
        host.launch(PlaceCategoriesActivity.getNavIntent(app))
        val screen = host.activity as PlaceCategoriesActivity
        // Waits for either outcome, so the same helper serves the loaded case and the failed case.
        host.settleUntil { screen.binding.categoriesRecycler.childCount > 0 || screen.binding.errorView.isShown }
        return screen
    }

    @Test
    fun cardsShowTheBackendsCategoriesAndATapOpensThatCategorysPlaces() {
        val screen = open()

        val recycler = screen.findViewById<RecyclerView>(R.id.categories_recycler)!!
        val cards = (recycler.adapter as DelegatesListAdapter).currentList.map { it as PlaceCategoryCard }
        assertEquals(listOf(1L, 2L, 3L, 4L), cards.map { it.id })
        val colors = listOf("#C62828", "#1565C0", "#2E7D32", "#6A1B9A").map(Color::parseColor)
        assertEquals(colors, cards.map { it.color })
        // A card's colour is applied as its view's background tint.
        assertEquals(colors[0], recycler.getChildAt(0).backgroundTintList!!.defaultColor)
        // The cards on screen show their names
        assertTrue(host.texts().containsAll(cards.take(recycler.childCount).map { it.name }))

        // The second card, id 2, opens places in FromCategory(2) mode.
        host.tap(cards[1].name)

        val places = host.activity as PlacesActivity
        assertEquals(PlacesScreenMode.FromCategory(2), places.intent.getParcelableExtra<PlacesScreenMode>("GENERIC_ARGS_KEY"))
    }

    @Test
    fun failedLoadShowsTheErrorAndBackCloses() {
        // Set before open so the very first load fails.
        AppHost.unreachableBackend()
        val screen = open()

        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.fetch_data_error), app.getString(R.string.server_not_responding))))

        host.tap(app.getString(R.string.back))
        // Back finishes the screen.
        assertTrue(screen.isFinishing)
    }
}
