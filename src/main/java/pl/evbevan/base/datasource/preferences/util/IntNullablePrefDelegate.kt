/*
 * Writes null as INT_ERROR_VALUE and maps it back to null when reading, so a missing key with a
 * null default also yields null.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class IntNullablePrefDelegate(key: String, defaultValue: Int? = null) :
    NullablePrefDelegate<Int?>(key, defaultValue) {
    override fun getImpl(prefs: SharedPreferences) =
        prefs.getInt(key, defaultValue ?: INT_ERROR_VALUE).toNullErrorValue()

    override fun setImpl(prefs: SharedPreferences, value: Int?) {
        prefs.edit().putInt(key, value ?: INT_ERROR_VALUE).apply()
    }
}
