/*
 * Exposes the SharedPreferences instance that implementers provide for preference reads and
 * writes.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences

interface SharedPreferencesHolder {
    val prefs: SharedPreferences
}
