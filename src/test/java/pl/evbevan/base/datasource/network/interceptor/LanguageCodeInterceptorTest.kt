package pl.evbevan.base.datasource.network.interceptor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.evbevan.base.datasource.model.content.ContentCode
import pl.evbevan.feature.content.ContentActivity
import pl.evbevan.feature.content.model.ContentArgs
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class LanguageCodeInterceptorTest {

    private val host = AppHost()

    @Test
    fun requestCarriesTheLanguageAndTheStandInAnswersInIt() {
        val seen = AppHost.backend.requests().size
        host.launch(ContentActivity.getNavIntent(RuntimeEnvironment.getApplication(), ContentArgs(ContentCode.AboutApp)))
        host.settle(1500)

        val request = AppHost.backend.requests().drop(seen).single { it.path.endsWith("/content/ABOUT") }
        assertEquals("pl", request.query("langCode"))
        assertEquals("pl", request.header("Accept-Language"))
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("O aplikacji", "Wersja 1.0")))
    }
}
