/*
 * Int delegate that returns defaultValue when the key is absent and writes through apply(), so the
 * new value is visible immediately while disk persistence happens asynchronously.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class IntNotNullPrefDelegate(key: String, defaultValue: Int) :
    NotNullPrefDelegate<Int>(key, defaultValue) {
    override fun getImpl(prefs: SharedPreferences) = prefs.getInt(key, defaultValue)

    override fun setImpl(prefs: SharedPreferences, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
}
