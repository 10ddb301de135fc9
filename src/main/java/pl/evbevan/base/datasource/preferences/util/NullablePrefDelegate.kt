/*
 * Defines the nullable counterpart of NotNullPrefDelegate plus the factory functions that property
 * declarations call to obtain a typed delegate. Int, Long and Float preferences cannot hold null,
 * so the nullable delegates store a fixed sentinel in its place and the toNullErrorValue
 * extensions turn that sentinel back into null on read.
 */
package pl.evbevan.base.datasource.preferences.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KProperty

/**
 * All three sentinels share one number, and any stored value equal to it reads back as null.
 */
const val INT_ERROR_VALUE = -324523

const val LONG_ERROR_VALUE = -324523L

const val FLOAT_ERROR_VALUE = -324523F

internal fun Int.toNullErrorValue() =
    if (this == INT_ERROR_VALUE) null else this

internal fun Long.toNullErrorValue() =
    if (this == LONG_ERROR_VALUE) null else this

internal fun Float.toNullErrorValue() =
    if (this == FLOAT_ERROR_VALUE) null else this

/**
 * Accessors forward to getImpl and setImpl with the holder's prefs; subclasses bind T to a
 * nullable type such as Int?.
 */
abstract class NullablePrefDelegate<T>(protected val key: String, protected val defaultValue: T? = null) {

    operator fun getValue(thisRef: SharedPreferencesHolder, property: KProperty<*>): T =
        getImpl(thisRef.prefs)

    operator fun setValue(thisRef: SharedPreferencesHolder, property: KProperty<*>, value: T) {
        setImpl(thisRef.prefs, value)
    }

    abstract fun getImpl(prefs: SharedPreferences): T

    abstract fun setImpl(prefs: SharedPreferences, value: T)
}

fun stringPref(key: String, defaultValue: String? = null) =
    StringNullablePrefDelegate(key, defaultValue)

fun stringNotNullPref(key: String, defaultValue: String) =
    StringNotNullPrefDelegate(key, defaultValue)

fun intPref(key: String, defaultValue: Int? = null) =
    IntNullablePrefDelegate(key, defaultValue)

/**
 * When a non-null Int default is given, Kotlin picks this more specific overload, so intPref(k, 5)
 * yields a non-null delegate while intPref(k) yields the nullable one; floatPref and longPref
 * resolve the same way.
 */
fun intPref(key: String, defaultValue: Int) =
    IntNotNullPrefDelegate(key, defaultValue)

fun floatPref(key: String, defaultValue: Float? = null) =
    FloatNullablePrefDelegate(key, defaultValue)

fun floatPref(key: String, defaultValue: Float) =
    FloatNotNullPrefDelegate(key, defaultValue)

fun longPref(key: String, defaultValue: Long? = null) =
    LongNullablePrefDelegate(key, defaultValue)

fun booleanPref(key: String, defaultValue: Boolean) =
    BooleanNotNullPrefDelegate(key, defaultValue)

fun longPref(key: String, defaultValue: Long) =
    LongNotNullPrefDelegate(key, defaultValue)

/**
 * Reified T lets getType build the Gson Type at each call site, since the generic type is not
 * available at runtime otherwise.
 */
inline fun <reified T> objectPref(key: String, gson: Gson, defaultValue: T? = null) =
    ObjectNullablePrefDelegate(key, getType<T>(), gson, defaultValue)

inline fun <reified T : Any> objectNotNullPref(key: String, gson: Gson, defaultValue: T) =
    ObjectNotNullPrefDelegate(key, getType<T>(), gson, defaultValue)

/**
 * The anonymous TypeToken subclass keeps generic arguments, so List<String> reaches Gson with its
 * element type rather than as a raw List.
 */
inline fun <reified T> getType(): Type {
    return object : TypeToken<T>() {}.type
}
