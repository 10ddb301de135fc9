/*
 * Reads and writes a non-null string preference, and falls back to a non-null default when the key
 * is absent.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class StringNotNullPrefDelegate(
    key: String,
    defaultValue: String
) : NotNullPrefDelegate<String>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): String {
        // Because the default is non-null, a missing key still yields a value, and the throw only
        // satisfies the nullable platform return.
        return prefs.getString(key, defaultValue) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun setImpl(prefs: SharedPreferences, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
