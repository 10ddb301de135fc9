package pl.evbevan.base.utils

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.widget.Toast
import javax.inject.Inject
import pl.evbevan.R

/**
 * Asks for a second back press before the screen closes.
 */
class ExitInterceptor @Inject constructor() {

    private var lastBackPressTime: Long? = null

    /**
     * Returns true when the press is consumed: the first press shows exit_app_toast and keeps the
     * screen; a second press within [EXIT_INTERVAL_MS] returns false, so the caller closes it.
     */
    fun intercept(activity: Activity): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastBackPressTime
        if (last != null && now - last <= EXIT_INTERVAL_MS) {
            lastBackPressTime = null
            return false
        }
        lastBackPressTime = now
        Toast.makeText(activity, R.string.exit_app_toast, Toast.LENGTH_SHORT).show()
        return true
    }

    /**
     * On Android 10 the system keeps a root activity finished by back alive, so it should finish
     * after its transition instead.
     */
    fun canMemoryLeakOccur(activity: Activity): Boolean =
        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && activity.isTaskRoot

    companion object {
        private const val EXIT_INTERVAL_MS = 2000L
    }
}
