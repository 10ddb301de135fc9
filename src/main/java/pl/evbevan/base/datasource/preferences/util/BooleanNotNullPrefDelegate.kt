/*
 * Boolean delegate that reads the key with defaultValue as fallback when absent and writes with
 * apply(), which updates memory at once and persists to disk asynchronously.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class BooleanNotNullPrefDelegate(key: String, defaultValue: Boolean) :
    NotNullPrefDelegate<Boolean>(key, defaultValue) {
    override fun getImpl(prefs: SharedPreferences): Boolean = prefs.getBoolean(key, defaultValue)

    override fun setImpl(prefs: SharedPreferences, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
