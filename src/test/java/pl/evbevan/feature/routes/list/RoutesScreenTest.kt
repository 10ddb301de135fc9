package pl.evbevan.feature.routes.list

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.evbevan.R
import pl.evbevan.feature.routes.details.parent.RouteDetailsActivity
import pl.evbevan.feature.routes.details.parent.model.RouteDetailsArgs
import pl.evbevan.host.AppHost
import pl.evbevan.host.OtherBackend

@RunWith(RobolectricTestRunner::class)
class RoutesScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()
    /**
     * Set only by the empty-list test and left null otherwise, so tearDown has nothing to close.
     */
    private var otherBackend: OtherBackend? = null

    @After
    fun tearDown() {
        otherBackend?.close()
    }

    private fun open(): RoutesActivity {
        host.launch(RoutesActivity.getNavIntent(app))
        // Waiting 1500 ms of real time gives the background load time to finish before the list is
        // read.
        host.settle(1500)
        return host.activity as RoutesActivity
    }

    /**
     * Passes only when the list is hidden and the error view shows both the message text and the
     * icon made from the given drawable resource.
     */
    private fun RoutesActivity.errorShown(message: Int, icon: Int) {
        assertFalse(requireViewById<View>(R.id.routesRecycler).isShown)
        assertTrue(host.texts().toString(), host.texts(requireViewById(R.id.errorView)).contains(getString(message)))
        assertEquals(icon, shadowOf(requireViewById<View>(R.id.errorView).requireViewById<ImageView>(R.id.icon).drawable).createdFromResId)
    }

    @Test
    fun listShowsTheBackendRoutesAndATapOpensThatRoutesDetails() {
        val screen = open()

        assertEquals(2, screen.requireViewById<RecyclerView>(R.id.routesRecycler).adapter!!.itemCount)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Spacer po Starówce", "Zielonym szlakiem do fortu")))
        assertFalse(screen.requireViewById<View>(R.id.errorView).isShown)

        host.tap("Zielonym szlakiem do fortu")
        val details = host.activity as RouteDetailsActivity
        assertEquals(RouteDetailsArgs(2), details.intent.getParcelableExtra<RouteDetailsArgs>("GENERIC_ARGS_KEY"))
        // Finishing details lets settle resume the list activity below it, so the back tap lands
        // on the list screen.
        details.finish()
        host.settle()

        host.tap(app.getString(R.string.back))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noRoutesShowTheEmptyListMessageWithTheNoDataIcon() {
        // This has to run before open(), because the constructor repoints the base URL, and an
        // empty routes array leads to the empty-list case.
        otherBackend = OtherBackend { Files.writeString(it.resolve("routes.json"), """{"routes": []}""") }

        open().errorShown(R.string.route_empty_list_error, R.drawable.ic_no_data)
    }

    @Test
    fun failedLoadShowsTheListErrorAndTheCauseInASnackbar() {
        // Nothing listens on that loopback port, so the fetch fails with a connection error.
        AppHost.unreachableBackend()

        val screen = open()

        screen.errorShown(R.string.route_list_fetch_error, R.drawable.ic_no_internet_connection)
        // The cause is looked for across the whole screen, not only inside the error view.
        assertTrue(host.texts().toString(), host.texts().contains(app.getString(R.string.server_not_responding)))
    }
}
