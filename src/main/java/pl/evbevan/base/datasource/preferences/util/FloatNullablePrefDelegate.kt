/*
 * Stores null as FLOAT_ERROR_VALUE and converts that sentinel back to null on read, so a missing
 * key with a null default also reads as null.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

class FloatNullablePrefDelegate(key: String, defaultValue: Float? = null) :
    NullablePrefDelegate<Float?>(key, defaultValue) {
    override fun getImpl(prefs: SharedPreferences) = prefs.getFloat(
        key, defaultValue ?: FLOAT_ERROR_VALUE
    ).toNullErrorValue()

    override fun setImpl(prefs: SharedPreferences, value: Float?) {
        prefs.edit().putFloat(key, value ?: FLOAT_ERROR_VALUE).apply()
    }
}
