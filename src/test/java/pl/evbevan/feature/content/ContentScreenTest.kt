/*
 * Drives the app through AppHost from the main menu into ContentActivity for both content pages.
 * For each page it checks the title, a line of HTML, the image colour, the hidden progress bar and
 * the inlined stylesheet, then leaves by back or by the toolbar arrow. Backend requests are
 * counted before the loop so the language check sees only this test's loads. A second test opens a
 * content page directly and hands its WebViewClient a link no app takes.
 */
package pl.evbevan.feature.content

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.evbevan.R
import pl.evbevan.base.datasource.model.content.ContentCode
import pl.evbevan.feature.content.model.ContentArgs
import pl.evbevan.feature.main.MainActivity
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    /** A menu entry, the page's title, a line of its HTML and its image colour as the stand-in serves them (in Polish). */
    private class Page(val label: Int, val title: String, val line: String, val imageColor: String)

    @Test
    fun menuOpensEachContentPageWithTitleImageAndHtmlText() {
        host.launchApp()
        host.settle(2000)
        // Requests already logged during launch are skipped later, so the language check only sees
        // the page loads made below.
        val seen = AppHost.backend.requests().size
        listOf(
            Page(R.string.about_independent_program, "O programie niepodległościowym", "Koncerty", "#EF5350"),
            Page(R.string.about_app, "O aplikacji", "Wersja 1.0", "#5C6BC0"),
        ).forEachIndexed { index, page ->
            host.tap(app.getString(page.label))
            host.settle(2000)

            // The cast fails if the tap did not open a content page.
            val content = host.activity as ContentActivity
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf(page.title, page.line)))
            val image = content.findViewById<ImageView>(R.id.image)!!
            assertTrue(image.isVisible)
            // Pixel (1,1) of the loaded bitmap must equal the page's image colour exactly.
            assertEquals(Color.parseColor(page.imageColor), (image.drawable as BitmapDrawable).bitmap.getPixel(1, 1))
            assertFalse(content.findViewById<ProgressBar>(R.id.internal_progress_bar)!!.isVisible)
            val html = shadowOf(content.findViewById<WebView>(R.id.internal_web_view)!!).lastLoadDataWithBaseURL.data
            // The loaded HTML must contain the whole text of the htmlStyle.css asset, so the
            // stylesheet is placed inside the page data.
            assertTrue(html.contains(app.assets.open("htmlStyle.css").reader().use { it.readText() }))

            // Back closes the page, and so does the toolbar's arrow.
            if (index == 0) host.back() else host.tap(app.getString(R.string.back))
            host.settle()
            assertEquals(MainActivity::class.java, host.activity.javaClass)
        }
        // Each request carries the language LanguageProvider gives.
        val request = AppHost.backend.requests().drop(seen).single { it.path.endsWith("/content/ABOUT") }
        assertEquals("pl", request.query("langCode"))
        assertEquals("pl", request.header("Accept-Language"))
    }

    @Test
    fun aLinkThatNoAppTakesLeavesThePageOpen() {
        // As on a device, an intent that no app takes throws; this one has no messaging app.
        shadowOf(app).checkActivities(true)
        host.launch(ContentActivity.getNavIntent(app, ContentArgs(ContentCode.AboutApp)))
        host.settle(1500)
        val page = host.activity.findViewById<WebView>(R.id.internal_web_view)!!

        // A true result means the client handled the URL itself instead of the WebView loading it;
        // with no messaging app nothing is started, and the content page stays on top.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "sms:+48566000002"))
        host.settle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(ContentActivity::class.java, host.activity.javaClass)
    }
}
