/*
 * Checks that the typed preference delegates return a default until a value is written under their
 * key, and then return that value. Settings declares one property per delegate kind over the
 * SharedPreferences from UtilsModule. Each test writes through one Settings and reads through a
 * second one on the same prefs, so a passing read shows the value came from storage and not from
 * the first object. The first test also reads two keys straight from the prefs to see how a long
 * and a Gson-encoded object are stored. The second test checks that writing null to a nullable
 * delegate makes it read null.
 */
package pl.evbevan.base.datasource.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.evbevan.base.datasource.preferences.util.SharedPreferencesHolder
import pl.evbevan.base.datasource.preferences.util.booleanPref
import pl.evbevan.base.datasource.preferences.util.floatPref
import pl.evbevan.base.datasource.preferences.util.intPref
import pl.evbevan.base.datasource.preferences.util.longPref
import pl.evbevan.base.datasource.preferences.util.objectNotNullPref
import pl.evbevan.base.datasource.preferences.util.objectPref
import pl.evbevan.base.datasource.preferences.util.stringNotNullPref
import pl.evbevan.base.datasource.preferences.util.stringPref
import pl.evbevan.base.di.UtilsModule

@RunWith(RobolectricTestRunner::class)
class PreferenceDelegatesTest {

    /**
     * Every Settings in a test shares this one instance. The default checks rely on no value from
     * an earlier test surviving into this one.
     */
    private val prefs = UtilsModule.provideSharedPreferences(RuntimeEnvironment.getApplication())
    private val gson = Gson()

    /**
     * The object delegates store it as JSON. Data-class equality lets a decoded copy be compared
     * with a newly built instance.
     */
    data class Filter(val categoryIds: List<Long>, val onlyOpen: Boolean)

    /** Every delegate kind, as a preferences class like AppPreferences declares them. */
    class Settings(override val prefs: SharedPreferences, gson: Gson) : SharedPreferencesHolder {
        var tips by booleanPref("TIPS", true)
        var launches by intPref("LAUNCHES", 0)
        // No default is given, so this property reads null until something is written.
        var pin by intPref("PIN")
        var since by longPref("SINCE", 5L)
        var lastRoute by longPref("LAST_ROUTE")
        var zoom by floatPref("ZOOM", 14f)
        // The Float? argument makes radius nullable while it still reads 2.5f until written. The
        // second test relies on being able to assign null to it.
        var radius by floatPref("RADIUS", 2.5f as Float?)
        var lang by stringNotNullPref("LANG", "pl")
        var name by stringPref("NAME")
        var filter by objectNotNullPref("FILTER", gson, Filter(emptyList(), false))
        // The explicit List<Long> type argument is the only place the call names the property's
        // type. The property reads null until written.
        var seen by objectPref<List<Long>>("SEEN", gson)
    }

    @Test
    fun eachTypedDelegateReadsItsDefaultThenWhatWasWrittenUnderItsKey() {
        val settings = Settings(prefs, gson)
        with(settings) {
            // On untouched storage, delegates with a default return it and those without one
            // return null.
            assertEquals(listOf(true, 0, null, 5L, null, 14f, 2.5f, "pl", null), listOf(tips, launches, pin, since, lastRoute, zoom, radius, lang, name))
            assertEquals(Filter(emptyList(), false), filter)
            assertNull(seen)

            tips = false; launches = 3; pin = 1234; since = 7L; lastRoute = 42L; zoom = 16.5f; radius = 10f
            lang = "en"; name = "Anna"; filter = Filter(listOf(1L, 3L), true); seen = listOf(4L, 2L)
        }

        // This is a new Settings over the same prefs, so every value below must be read back from
        // storage.
        with(Settings(prefs, gson)) {
            assertEquals(listOf(false, 3, 1234, 7L, 42L, 16.5f, 10f, "en", "Anna"), listOf(tips, launches, pin, since, lastRoute, zoom, radius, lang, name))
            assertEquals(Filter(listOf(1L, 3L), true), filter)
            assertEquals(listOf(4L, 2L), seen)
        }
        // Storage is read directly: the long sits under its own key, and FILTER holds Gson's JSON
        // for the Filter written above.
        assertEquals(42L, prefs.getLong("LAST_ROUTE", 0))
        assertEquals("""{"categoryIds":[1,3],"onlyOpen":true}""", prefs.getString("FILTER", null))
    }

    @Test
    fun nullableDelegatesGiveBackNullOnceNullIsWrittenEvenOverADefault() {
        with(Settings(prefs, gson)) {
            // A real value is written first, so the null written next has to replace something
            // already stored.
            pin = 1; lastRoute = 2L; radius = 3f; name = "Anna"; seen = listOf(1L)
            pin = null; lastRoute = null; radius = null; name = null; seen = null
        }
        with(Settings(prefs, gson)) {
            assertEquals(listOf(null, null, null, null, null), listOf(pin, lastRoute, radius, name, seen))
        }
    }
}
