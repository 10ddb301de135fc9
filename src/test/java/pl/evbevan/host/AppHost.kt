package pl.evbevan.host

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.TextView
import backendstub.BackendStub
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.Collections
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a run (what a device does): starts the activities that the app asks for,
 * resumes the one below when the top one finishes, lets time pass on the main looper while the
 * app's background threads work, and reads what a screen shows.
 */
class AppHost {

    companion object {
        /** The backend stand-in on 127.0.0.1, started once; the app's base-URL setting points at it. */
        val backend: BackendStub by lazy { BackendStub.start(0) }

        /** Points the app's base-URL setting at a loopback port where nothing listens. */
        fun unreachableBackend() {
            val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            System.setProperty("backend.baseUrl", "http://127.0.0.1:$closedPort/api/v1/oh/")
        }
    }

    init {
        // Each test's host starts with the app pointed at the stand-in, whatever an earlier test set.
        System.setProperty("backend.baseUrl", backend.baseUrl())
    }

    private val stack = ArrayList<ActivityController<out Activity>>()

    val activity: Activity get() = stack.last().get()

    /** True once the app's last activity has finished. */
    val closed: Boolean get() = stack.isEmpty()

    /** Intents the app handed to other apps, oldest first. */
    val handedOn = ArrayList<Intent>()

    fun launch(intent: Intent): Activity {
        val below = stack.lastOrNull()?.pause()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack += Robolectric.buildActivity(cls, intent).setup()
        // An activity with noHistory in the manifest is finished once another one starts over it.
        below?.takeIf { it.get().packageManager.getActivityInfo(it.get().componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0 }?.let {
            it.get().finish()
            stack.remove(it)
            it.stop().destroy()
        }
        settle(0)
        return activity
    }

    fun launchApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        installOtherApps()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The apps a phone has for the intents the app hands on: maps and browser, a dialer, a mail app. */
    fun installOtherApps() = shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
        listOf(Intent.ACTION_VIEW to "https", Intent.ACTION_DIAL to "tel", Intent.ACTION_SENDTO to "mailto").forEach { (action, scheme) ->
            val app = ComponentName("other.app.$scheme", "other.app.$scheme.Main")
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
        }
    }

    /** Runs the main looper for [millis] of real time; background work gets to finish meanwhile. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            finishWebViewLoads()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            followActivities()
            if (System.currentTimeMillis() < end) Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets time pass as [settle] does until [done] holds, for at most [millis]. */
    fun settleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) settle(100)
    }

    private val loadingWebViews = Collections.newSetFromMap(WeakHashMap<WebView, Boolean>())

    /** A device's WebView finishes loading the pages it is given; Robolectric's reports a load only once told to. */
    private fun finishWebViewLoads() {
        val top = stack.lastOrNull()?.get() ?: return
        views(top.window.decorView).filterIsInstance<WebView>().filter { loadingWebViews.add(it) }.forEach { view ->
            val shadow = shadowOf(view)
            shadow.performSuccessfulPageLoadClientCallbacks()
            // A page given before now finishes as well.
            val url = shadow.lastLoadDataWithBaseURL?.let { it.baseUrl ?: "about:blank" } ?: shadow.lastLoadedUrl ?: return@forEach
            shadow.webViewClient?.run { onPageStarted(view, url, null); onPageFinished(view, url) }
        }
    }

    /** Activities started for a result, with the intent that started them. */
    private val startedForResult = HashMap<Activity, Intent>()

    /** Starts what the app asked to start, and closes finished activities (handing a result back to the one below). */
    private fun followActivities() {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The permission request goes to the system's dialog, which answerPermissions plays.
        if (started != null && started.component == null && started.action != PackageManager.ACTION_REQUEST_PERMISSIONS) handedOn += started
        if (started?.component != null) {
            // The same start with its request code: 0 or more asks for a result.
            val forResult = stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivityForResult }
                ?.takeIf { it.intent.filterEquals(started) && it.requestCode >= 0 }
            launch(started)
            if (forResult != null) startedForResult[activity] = started
        }
        while (stack.size > 0 && stack.last().get().isFinishing) {
            val finished = stack.removeAt(stack.size - 1)
            finished.pause().stop().destroy()
            val below = stack.lastOrNull() ?: continue
            startedForResult.remove(finished.get())?.let {
                shadowOf(below.get()).receiveResult(it, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
            }
            below.restart().resume()
        }
    }

    /** The back key: a popup or dialog that shows takes it first, else the top activity. */
    @Suppress("DEPRECATION")
    fun back() {
        popupWindow()?.dismiss() ?: latestDialog()?.onBackPressed() ?: activity.onBackPressed()
        settle()
    }

    private var answeredPermissionRequest: ShadowActivity.PermissionsRequest? = null

    /** Answers the top activity's pending permission request as a user would; allow grants them. */
    fun answerPermissions(allow: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
            ?.takeIf { it !== answeredPermissionRequest } ?: throw AssertionError("No permission request is pending")
        answeredPermissionRequest = request
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The system's own path, which also ends the request, so that the activity can ask again.
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, request.requestCode, answer)
        settle()
    }

    /** Gives the device a location fix, as its GPS would. */
    fun setLocation(latitude: Double, longitude: Double) {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        settle(0)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The top activity's popup window (e.g. a settings popup) while it shows, else null. */
    fun popup(): View? = popupWindow()?.contentView?.rootView

    private fun popupWindow(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.takeIf { it.isShowing && owner(it.contentView) === activity }

    private fun owner(view: View): Activity? =
        generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    /** The view to read and tap: a popup window when one shows, else the dialog when one shows, else the activity's window. */
    fun root(): View = popup() ?: latestDialog()?.window?.decorView ?: activity.window.decorView

    /** Hands a push message to the service that the manifest declares for it, as the push service does. */
    fun deliverPush(data: Map<String, String>, notificationBody: String? = null) {
        val app = RuntimeEnvironment.getApplication()
        val service = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo.name
        val cls = Class.forName(service).asSubclass(FirebaseMessagingService::class.java)
        Robolectric.buildService(cls).create().get()
            .onMessageReceived(RemoteMessage(data, notificationBody?.let { RemoteMessage.Notification(it) }))
        settle(0)
    }

    /** The notifications posted and not cancelled, oldest first. */
    fun notifications(): List<android.app.Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.sortedBy { it.`when` }

    /** Taps a posted notification (the latest by default): the system sends its content intent. */
    fun tapNotification(notification: android.app.Notification = notifications().last()) {
        notification.contentIntent.send()
        settle()
    }

    fun texts(view: View = root()): List<String> = views(view).filter { it.isShown }.flatMap {
        when (it) {
            is TextView -> listOf(it.text.toString())
            is WebView -> webText(it)
            else -> emptyList()
        }
    }.filter { it.isNotBlank() }

    /** The text of the page body a WebView was last given, one line a paragraph. */
    private fun webText(view: WebView): List<String> {
        val html = shadowOf(view).lastLoadDataWithBaseURL?.data ?: shadowOf(view).lastLoadData?.data ?: return emptyList()
        return Html.fromHtml(html.substringAfter("<body>").substringBefore("</body>"), Html.FROM_HTML_MODE_LEGACY)
            .toString().lines().map { it.trim() }
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Clicks the first shown view with this text that is clickable or has a clickable parent (through that parent); else does nothing. */
    fun tap(text: String) {
        val shown = views(root()).filter {
            it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text)
        }.ifEmpty { throw AssertionError("No view shows \"$text\" on ${activity.javaClass.simpleName}: ${texts()}") }
        shown.firstNotNullOfOrNull { generateSequence(it) { view -> view.parent as? View }.firstOrNull(View::isClickable) }?.performClick()
        settle()
    }

    /** A finger's tap at this point of the screen (a screenshot's pixels). */
    fun tapAt(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, x, y, 0)
            root().dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    fun tapId(id: Int) {
        root().findViewById<View>(id)!!.performClick()
        settle()
    }

    fun screenshot(file: File) {
        val view = root()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
