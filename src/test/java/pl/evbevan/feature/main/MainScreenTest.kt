/*
 * Starts the app through AppHost, which opens the splash and lands on MainActivity after settling.
 * It checks the menu, the screen each button opens, the two-press exit and when the rating dialog
 * appears. setUp clears AppRate's static singleton because each test runs with a new application.
 * Screens opened from the menu are finished and settled before the next tap, so host.activity is
 * back on the menu.
 */
package pl.evbevan.feature.main

import android.app.NotificationManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import hotchemi.android.rate.AppRate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import pl.evbevan.R
import pl.evbevan.base.datasource.model.content.ContentCode
import pl.evbevan.feature.content.ContentActivity
import pl.evbevan.feature.content.model.ContentArgs
import pl.evbevan.feature.places.category.PlaceCategoriesActivity
import pl.evbevan.feature.places.maplist.parent.PlacesActivity
import pl.evbevan.feature.places.maplist.parent.model.PlacesScreenMode
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsActivity
import pl.evbevan.feature.routes.list.RoutesActivity
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    @Before
    fun setUp() {
        // AppRate keeps its first context in a static; each test's app must be the one it reads.
        AppRate::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /**
     * After launching from the splash and settling for 2 seconds the menu should be current; the
     * cast fails if it is not.
     */
    private fun startMain(): MainActivity {
        host.launchApp()
        host.settle(2000)
        return host.activity as MainActivity
    }

    @Test
    fun appStartsThroughSplashIntoMenuOfSixButtons() {
        val main = startMain()

        val menu = main.findViewById<RecyclerView>(R.id.menu_buttons_recycler)!!
        // Six items, while only four labels are checked here; the other two carry the about
        // strings tapped in the next test.
        assertEquals(6, menu.adapter!!.itemCount)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Places", "Categories", "Routes", "Quiz")))
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // The channel named by notification_channel_id exists right after start, before any push
        // arrives.
        assertNotNull(notifications.getNotificationChannel(app.getString(R.string.notification_channel_id)))
    }

    @Test
    fun eachMenuButtonOpensItsScreenWithItsArguments() {
        startMain()
        val expected = listOf(
            "Places" to PlacesActivity::class.java,
            "Categories" to PlaceCategoriesActivity::class.java,
            "Routes" to RoutesActivity::class.java,
            "Quiz" to QuizQuestionsActivity::class.java,
            app.getString(R.string.about_independent_program) to ContentActivity::class.java,
            app.getString(R.string.about_app) to ContentActivity::class.java,
        )
        val contentCodes = mutableListOf<ContentCode>()
        expected.forEach { (label, screen) ->
            host.tap(label)
            // The label is the failure message, naming the button whose screen differed.
            assertEquals(label, screen, host.activity.javaClass)
            // Each screen receives its arguments as a parcelable extra under GENERIC_ARGS_KEY:
            // Places gets Default mode, and each content page gets a ContentArgs whose code is
            // collected in tap order.
            when (val activity = host.activity) {
                is PlacesActivity -> assertEquals(
                    PlacesScreenMode.Default,
                    activity.intent.getParcelableExtra<PlacesScreenMode>("GENERIC_ARGS_KEY")
                )
                is ContentActivity ->
                    contentCodes += activity.intent.getParcelableExtra<ContentArgs>("GENERIC_ARGS_KEY")!!.code
            }
            // Finishing the opened screen and settling returns host.activity to the menu for the
            // next tap.
            host.activity.finish()
            host.settle()
        }
        // The two about buttons map to Independent and then AboutApp, in menu order.
        assertEquals(listOf(ContentCode.Independent, ContentCode.AboutApp), contentCodes)
    }

    @Test
    fun backNeedsASecondPressToLeave() {
        val splash = host.launchApp()
        host.settle(2000)
        val main = host.activity as MainActivity

        // The first back only shows the exit toast and the activity keeps running.
        host.back()
        assertFalse(main.isFinishing)
        assertEquals(app.getString(R.string.exit_app_toast), ShadowToast.getTextOfLatestToast())

        host.back()
        // No activity of the app is left: the splash is not in the back stack either.
        assertTrue(main.isDestroyed)
        assertTrue(splash.isDestroyed)
    }

    @Test
    fun rateDialogShowsOnlyOnceInstallDaysAndLaunchesAreReached() {
        startMain()
        // On a first start the install-day and launch counts are not met, so no dialog is shown.
        assertNull(host.latestDialog())
        host.activity.finish()
        host.settle()

        // One day in milliseconds.
        val day = 24 * 60 * 60 * 1000L
        // Writes the rating library's own preference keys so the next start looks three days past
        // install with two earlier launches, making it the start on which the dialog appears.
        app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
            .putLong("android_rate_install_date", System.currentTimeMillis() - 3 * day)
            .putInt("android_rate_launch_times", 2)
            .commit()
        startMain()

        assertTrue(host.texts().contains(app.getString(R.string.rate_app_title)))
    }
}
