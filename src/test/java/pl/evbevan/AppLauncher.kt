package pl.evbevan

import android.net.ConnectivityManager
import android.widget.CompoundButton
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import pl.evbevan.host.AppHost

/**
 * Starts the app as a device does (start.sh runs it; the normal test run leaves it out): the
 * launcher activity from the manifest, then every screen the app opens. Optional steps, given as
 * -Dsteps="tap:Quiz;wait:2000;back", act as a user would (tapAt:X,Y taps that pixel of the screenshots, allow/deny answer a permission request,
 * location:LAT,LNG gives the device a fix, push:TEXT delivers a push message with that body,
 * notification taps the latest posted notification, offline/online set the device's network). Each screen shown is printed with its texts and saved
 * as a PNG in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    private val host = AppHost()
    private var shown = 0
    private var topics = emptySet<String>()
    private var toasts = 0
    private val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    /** The device's network, which the online step gives back. */
    @Suppress("DEPRECATION")
    private val network = connectivity.activeNetworkInfo

    @Test
    fun start() {
        println("Backend stand-in: ${AppHost.backend.baseUrl()}")
        host.launchApp()
        show()
        host.settle(2000)
        show()
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val (verb, arg) = (step.trim().split(':', limit = 2) + "").let { it[0] to it[1] }
            println("> $step")
            when (verb) {
                "tap" -> host.tap(arg)
                "tapAt" -> arg.split(',').let { host.tapAt(it[0].toFloat(), it[1].toFloat()) }
                "back" -> host.back()
                "wait" -> host.settle(arg.toLong())
                "allow", "deny" -> host.answerPermissions(verb == "allow")
                "location" -> arg.split(',').let { host.setLocation(it[0].toDouble(), it[1].toDouble()) }
                "push" -> {
                    host.deliverPush(mapOf("body" to arg))
                    host.notifications().forEach { println("   notification: ${it.extras.getString("android.title")} | ${it.extras.getCharSequence("android.text")}") }
                }
                "notification" -> host.tapNotification()
                "offline", "online" -> shadowOf(connectivity).setActiveNetworkInfo(if (verb == "online") network else null)
                else -> error("Unknown step $step: use tap:TEXT, tapAt:X,Y, back, wait:MILLIS, allow, deny, location:LAT,LNG, push:TEXT, notification, offline, online")
            }
            host.settle(1000)
            if (host.closed) {
                println("== App closed")
                return
            }
            show()
        }
    }

    private fun show() {
        host.handedOn.forEach { println("   (to another app: ${it.action} ${it.dataString})") }
        host.handedOn.clear()
        if (ShadowToast.shownToastCount() > toasts) println("   (toast: ${ShadowToast.getTextOfLatestToast()})")
        toasts = ShadowToast.shownToastCount()
        val name = host.popup()?.let { "${host.activity.javaClass.simpleName} (popup)" }
            ?: host.latestDialog()?.let { "${host.activity.javaClass.simpleName} (dialog)" }
            ?: host.activity.javaClass.simpleName
        val file = File("target/screens/%02d-%s.png".format(++shown, name.substringBefore(' ')))
        host.screenshot(file)
        println("== Screen $shown: $name  [${file.path}]")
        host.texts().forEach { println("   $it") }
        host.views(host.root()).filter { it is CompoundButton && it.isShown }
            .forEach { println("   (${(it as CompoundButton).text}: ${if (it.isChecked) "on" else "off"})") }
        FirebaseMessaging.getInstance().subscribedTopics.takeIf { it != topics }?.let {
            topics = it
            println("   (push topics subscribed: ${it.joinToString()})")
        }
    }
}
