/*
 * Stores a non-null object under one preference key as a JSON string, using Gson and the given
 * Type to read it back.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

class ObjectNotNullPrefDelegate<T : Any>(
    key: String,
    private val type: Type,
    private val gson: Gson,
    defaultValue: T
) : NotNullPrefDelegate<T>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): T {
        // When the key is missing, the default is serialized to JSON first, so both branches go
        // through the same Gson parse.
        return gson.fromJson(prefs.getString(key, gson.toJson(defaultValue)), type)
    }

    override fun setImpl(prefs: SharedPreferences, value: T) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }
}
