/*
 * Feeds push messages through AppHost.deliverPush and checks what gets posted and what a tap on a
 * notification opens. A message is posted only when it has a body, taken from its data map or its
 * notification part. Its type field does not change the channel. The notification carries the app
 * name as title, the body as text, the app's small icon and colour, and opens a new MainActivity
 * showing its text.
 */
package pl.evbevan.feature.notifications.push

import android.app.Notification
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.evbevan.R
import pl.evbevan.feature.main.MainActivity
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()
    private val infoChannel = app.getString(R.string.notification_channel_id)

    /**
     * Body text of a notification, or null when it has none.
     */
    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun deliveredMessagePostsNotificationWhoseTapShowsItInADialog() {
        host.launchApp()
        host.settle(2000)
        val menu = host.activity

        host.deliverPush(mapOf("body" to "Concert tonight at the castle"))
        // single fails unless exactly one notification has been posted.
        val notification = host.notifications().single()
        assertEquals(infoChannel, notification.channelId)
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Concert tonight at the castle", notification.text)
        assertEquals(R.drawable.ic_notification, notification.smallIcon.resId)
        assertEquals(ContextCompat.getColor(app, R.color.thunderbird), notification.color)

        // A newer message does not change what the older notification opens.
        host.deliverPush(mapOf("body" to "Fireworks at midnight"))
        host.tapNotification(notification)
        host.settle(1000)
        assertEquals(MainActivity::class.java, host.activity.javaClass)
        // A new MainActivity instance is created rather than the running menu being reused.
        assertNotSame(menu, host.activity)
        // The dialog shows the app name and the first message's body, not the later one.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf(app.getString(R.string.app_name), "Concert tonight at the castle")))
    }

    @Test
    fun onlyAMessageWithABodyIsPostedAndAnyTypeCountsAsGeneral() {
        host.deliverPush(mapOf("type" to "GENERAL"))
        // A type without a body posts nothing.
        assertEquals(emptyList<Notification>(), host.notifications())

        // An unknown type, then none (a body in the notification part): each is posted in the INFO channel.
        host.deliverPush(mapOf("type" to "UNKNOWN", "body" to "From data"))
        assertTrue(host.notifications().any { it.text == "From data" && it.channelId == infoChannel })
        host.deliverPush(emptyMap(), notificationBody = "From notification")
        assertTrue(host.notifications().any { it.text == "From notification" && it.channelId == infoChannel })
    }
}
