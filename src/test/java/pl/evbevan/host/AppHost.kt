package pl.evbevan.host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backendstub.BackendStub
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a run (what a device does): starts the activities that the app asks for,
 * resumes the one below when the top one finishes, lets time pass on the main looper while the
 * app's background threads work, and reads what a screen shows.
 */
class AppHost {

    companion object {
        /** The backend stand-in on 127.0.0.1, started once; the app's base-URL setting points at it. */
        val backend: BackendStub by lazy {
            BackendStub.start(0).also { System.setProperty("backend.baseUrl", it.baseUrl()) }
        }
    }

    private val stack = ArrayList<ActivityController<out Activity>>()

    val activity: Activity get() = stack.last().get()

    fun launch(intent: Intent): Activity {
        stack.lastOrNull()?.pause()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack += Robolectric.buildActivity(cls, intent).setup()
        settle(0)
        return activity
    }

    fun launchApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Runs the main looper for [millis] of real time; background work gets to finish meanwhile. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            followActivities()
            if (System.currentTimeMillis() < end) Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts what the app asked to start, and closes finished activities. */
    private fun followActivities() {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (started?.component != null) {
            launch(started)
        }
        while (stack.size > 0 && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.lastOrNull()?.restart()?.resume()
        }
    }

    fun back() {
        activity.onBackPressed()
        settle()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The view to read and tap: the dialog when one shows, else the activity's window. */
    fun root(): View = latestDialog()?.window?.decorView ?: activity.window.decorView

    fun texts(view: View = root()): List<String> = views(view)
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Clicks the shown view with this text, or its nearest clickable parent. */
    fun tap(text: String) {
        var view: View? = views(root()).firstOrNull {
            it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text)
        } ?: throw AssertionError("No view shows \"$text\" on ${activity.javaClass.simpleName}: ${texts()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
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
