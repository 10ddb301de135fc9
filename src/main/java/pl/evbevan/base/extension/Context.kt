/*
 * Checks whether a service of the given class is running in the foreground by scanning
 * ActivityManager's running services and comparing class names. A service that is running but not
 * in the foreground gives false.
 */
package pl.evbevan.base.extension

import android.app.ActivityManager
import android.content.Context
import kotlin.reflect.KClass

fun Context.isServiceRunningInForeground(serviceKClass: KClass<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    @Suppress("DEPRECATION")
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceKClass.java.name == service.service.className) {
            if (service.foreground) {
                return true
            }
        }
    }
    return false
}
