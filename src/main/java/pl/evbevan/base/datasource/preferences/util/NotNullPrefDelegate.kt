/*
 * Base for non-null property delegates over SharedPreferences: the owning object must implement
 * SharedPreferencesHolder, and every get or set of the delegated property hands its prefs to the
 * subclass's getImpl or setImpl for the typed read and write.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class NotNullPrefDelegate<T>(protected val key: String, val defaultValue: T) {
    operator fun getValue(thisRef: SharedPreferencesHolder, property: KProperty<*>): T =
        getImpl(thisRef.prefs)

    operator fun setValue(thisRef: SharedPreferencesHolder, property: KProperty<*>, value: T) {
        setImpl(thisRef.prefs, value)
    }

    abstract fun getImpl(prefs: SharedPreferences): T

    abstract fun setImpl(prefs: SharedPreferences, value: T)
}
