/*
 * Checks the notifications switch in the toolbar's settings popup against the push topics held by
 * FirebaseMessaging and against the stored AppPreferences flag. A first start subscribes to the
 * "pl" and "android" topics with the switch on. A tap unsubscribes and stores false, which a
 * relaunch keeps, and a second tap subscribes again. setUp removes all topics so each test starts
 * unsubscribed.
 */
package pl.evbevan.feature.main

import android.content.Context
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.evbevan.R
import pl.evbevan.base.datasource.preferences.AppPreferences
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()
    private val messaging = FirebaseMessaging.getInstance()

    @Before
    fun setUp() {
        // The push service's topics outlive an app run; each test starts as a fresh install.
        messaging.subscribedTopics.forEach { messaging.unsubscribeFromTopic(it) }
    }

    /** Starts the app, opens the toolbar's settings popup and returns its switch. */
    private fun openSettings(): SwitchMaterial {
        host.launchApp()
        host.settle(2000)
        host.tap(app.getString(R.string.settings))
        // host.popup returns the shown popup, whose switch is found by id; either non-null
        // assertion fails if the popup did not open.
        return host.popup()!!.findViewById<SwitchMaterial>(R.id.notifications_switch_view)!!
    }

    @Test
    fun firstLaunchSubscribesAndTheSwitchChoiceIsKept() {
        val switch = openSettings()
        assertEquals(setOf("pl", "android"), messaging.subscribedTopics)
        assertTrue(switch.isChecked)

        host.tap(app.getString(R.string.push_notifications))
        assertEquals(emptySet<String>(), messaging.subscribedTopics)
        assertFalse(switch.isChecked)
        // Reads the default shared preferences file, named after the package plus _preferences,
        // where the flag is expected to be stored.
        val prefs = AppPreferences(app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE))
        assertFalse(prefs.areNotificationEnabled)

        host.activity.finish()
        host.settle()
        // After the relaunch the stored false outweighs the first-launch subscribe, so the topics
        // stay empty.
        val relaunched = openSettings()
        assertFalse(relaunched.isChecked)
        assertEquals(emptySet<String>(), messaging.subscribedTopics)

        host.tap(app.getString(R.string.push_notifications))
        assertEquals(setOf("pl", "android"), messaging.subscribedTopics)
        assertTrue(relaunched.isChecked)
    }
}
