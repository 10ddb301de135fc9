/*
 * Opens the about-app content page under three kinds of network failure. It checks that the page
 * shows the generic fetch error together with the message for that failure. The tests set up no
 * active network, an unreachable backend, or a separate backend with an empty content list. Each
 * does this before openPageAndExpect launches the activity through AppHost, settles it and
 * collects the texts shown.
 */
package pl.evbevan.base.ui.error

import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import pl.evbevan.R
import pl.evbevan.base.datasource.model.content.ContentCode
import pl.evbevan.feature.content.ContentActivity
import pl.evbevan.feature.content.model.ContentArgs
import pl.evbevan.host.AppHost
import pl.evbevan.host.OtherBackend

/** Each network error path, as a user meets it on a content page: the error view and the snackbar's message. */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    private fun openPageAndExpect(message: String) {
        host.launch(ContentActivity.getNavIntent(app, ContentArgs(ContentCode.AboutApp)))
        host.settle(1500)
        val texts = host.texts()
        // The failure message lists every text found, so a failing run shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.fetch_data_error), message)))
    }

    @Test
    fun offlineSendsNothingAndShowsConnectionError() {
        // A disconnected Wi-Fi network is set as the active network before the page opens.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED
            )
        )
        // Counts the earlier requests so that only those made by this test are checked.
        val seen = AppHost.backend.requests().size

        openPageAndExpect(app.getString(R.string.connection_error))
        // While offline, no request for content may reach the backend.
        assertTrue(AppHost.backend.requests().drop(seen).none { it.path.contains("/content/") })
    }

    @Test
    fun unreachableServerShowsServerNotResponding() {
        AppHost.unreachableBackend()

        openPageAndExpect(app.getString(R.string.server_not_responding))
    }

    @Test
    fun errorBodyShowsItsMappedMessage() {
        // A stand-in whose data has no content pages answers 404 with an error body.
        val other = OtherBackend { Files.writeString(it.resolve("contents.json"), """{"contents": []}""") }
        try {
            // The expected text is the message mapped from the 404 error body.
            openPageAndExpect("Nie znaleziono: content/ABOUT")
        } finally {
            // Closing in finally shuts the other backend down even when the assertion fails.
            other.close()
        }
    }
}
