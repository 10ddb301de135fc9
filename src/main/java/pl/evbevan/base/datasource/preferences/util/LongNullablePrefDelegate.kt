/*
 * Stores null as LONG_ERROR_VALUE and converts that sentinel back to null on read, so a missing
 * key with a null default also reads as null.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class LongNullablePrefDelegate(key: String, defaultValue: Long? = null) :
    NullablePrefDelegate<Long?>(key, defaultValue) {
    override fun getImpl(prefs: SharedPreferences) = prefs.getLong(
        key, defaultValue ?: LONG_ERROR_VALUE
    ).toNullErrorValue()

    override fun setImpl(prefs: SharedPreferences, value: Long?) {
        prefs.edit().putLong(key, value ?: LONG_ERROR_VALUE).apply()
    }
}
