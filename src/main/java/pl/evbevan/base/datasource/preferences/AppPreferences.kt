/*
 * Exposes two notification flags as Boolean properties backed by the injected SharedPreferences;
 * each read or assignment goes through a booleanPref delegate that reads or writes the matching
 * key, falling back to false when absent.
 */
package pl.evbevan.base.datasource.preferences

import android.content.SharedPreferences
import pl.evbevan.base.datasource.preferences.util.SharedPreferencesHolder
import pl.evbevan.base.datasource.preferences.util.booleanPref
import javax.inject.Inject

class AppPreferences @Inject constructor(override val prefs: SharedPreferences) :
    SharedPreferencesHolder {

    var areNotificationEnabledInitially by booleanPref(
        ARE_NOTIFICATIONS_SUBSCRIBED_INITIALLY_KEY,
        false
    )

    var areNotificationEnabled by booleanPref(ARE_NOTIFICATIONS_ENABLED_KEY, false)

    /**
     * These strings are the stored key names, so renaming them makes previously saved flags read
     * as false.
     */
    companion object {
        private const val ARE_NOTIFICATIONS_ENABLED_KEY = "ARE_NOTIFICATIONS_ENABLED_KEY"
        private const val ARE_NOTIFICATIONS_SUBSCRIBED_INITIALLY_KEY =
            "ARE_NOTIFICATIONS_SUBSCRIBED_INITIALLY_KEY"
    }
}
