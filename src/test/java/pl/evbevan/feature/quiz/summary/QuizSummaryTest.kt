/*
 * Launches the quiz summary for results on either side of its band limits and checks the percent
 * text, the band's image and the band's text in the web view's body, then that finish closes the
 * screen. The args carry the three band texts and the result as a fraction. 0.75 gets the
 * excellent band, 0.41 the good band and 0.4 the poor band, so 0.4 falls below the good band.
 */
package pl.evbevan.feature.quiz.summary

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.evbevan.R
import pl.evbevan.feature.quiz.summary.model.QuizSummaryArgs
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class QuizSummaryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    @Test
    fun eachBandShowsItsPercentImageAndTextAndFinishCloses() {
        val bands = listOf(
            Triple(0.75, "75%", R.drawable.quiz_result_excellent to "Excellent"),
            Triple(0.41, "41%", R.drawable.quiz_result_good to "Good"),
            Triple(0.4, "40%", R.drawable.quiz_result_poor to "Poor"),
        )
        bands.forEach { (result, percent, band) ->
            val summary = host.launch(QuizSummaryActivity.getNavIntent(app, QuizSummaryArgs("Excellent", "Good", "Poor", result)))

            assertEquals(percent, summary.findViewById<TextView>(R.id.result_percent)!!.text.toString())
            assertEquals(band.first, shadowOf(summary.findViewById<ImageView>(R.id.result_image)!!.drawable).createdFromResId)
            val page = shadowOf(summary.findViewById<WebView>(R.id.description_web_view)).lastLoadDataWithBaseURL.data
            // The band text must be the whole body, and the page itself is the assertion message.
            assertTrue(page, page.contains("<body>${band.second}</body>"))

            host.tap(app.getString(R.string.finish))
            // Finish only marks the activity as finishing; the next round launches a fresh one.
            assertTrue(summary.isFinishing)
        }
    }
}
