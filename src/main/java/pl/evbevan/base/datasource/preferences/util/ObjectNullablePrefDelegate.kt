/*
 * Stores an optional object under one preference key as JSON through Gson, and decodes it with the
 * supplied Type.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

class ObjectNullablePrefDelegate<T>(
    key: String,
    private val type: Type,
    private val gson: Gson,
    defaultValue: T? = null
) : NullablePrefDelegate<T?>(key, defaultValue) {

    override fun getImpl(prefs: SharedPreferences): T? {
        return gson.fromJson(prefs.getString(key, gson.toJson(defaultValue)), type)
    }

    override fun setImpl(prefs: SharedPreferences, value: T?) {
        // Gson serializes null as the text null, which the getter parses back to null, so the key
        // stays written.
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }
}
