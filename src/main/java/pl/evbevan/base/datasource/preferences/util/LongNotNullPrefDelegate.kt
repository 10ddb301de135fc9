/*
 * Long delegate that returns defaultValue when the key is absent and writes through apply(), so
 * the new value is visible immediately while disk persistence happens asynchronously.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class LongNotNullPrefDelegate(key: String, defaultValue: Long) :
    NotNullPrefDelegate<Long>(key, defaultValue) {
    override fun getImpl(prefs: SharedPreferences) = prefs.getLong(key, defaultValue)

    override fun setImpl(prefs: SharedPreferences, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
