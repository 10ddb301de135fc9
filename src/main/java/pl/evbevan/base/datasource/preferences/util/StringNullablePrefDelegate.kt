/*
 * Reads and writes an optional string preference; when the key is absent it returns the default,
 * which is null unless given.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class StringNullablePrefDelegate(
    key: String,
    defaultValue: String? = null
) : NullablePrefDelegate<String?>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): String? {
        return prefs.getString(key, defaultValue)
    }

    override fun setImpl(prefs: SharedPreferences, value: String?) {
        // Putting a null string through the SharedPreferences editor removes the key.
        prefs.edit().putString(key, value).apply()
    }
}
