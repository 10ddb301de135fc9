/*
 * Float delegate that returns defaultValue when the key is absent and writes through apply(), so
 * the new value is visible immediately while disk persistence happens asynchronously.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class FloatNotNullPrefDelegate(key: String, defaultValue: Float) :
    NotNullPrefDelegate<Float>(key, defaultValue) {
    override fun getImpl(prefs: SharedPreferences) = prefs.getFloat(key, defaultValue)

    override fun setImpl(prefs: SharedPreferences, value: Float) {
        prefs.edit().putFloat(key, value).apply()
    }
}
