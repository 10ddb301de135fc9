/*
 * Checks the string and number helper extensions against sample inputs and their exact outputs.
 * The string helpers cover accent-free comparison of Polish text and turning a blank string into
 * null. The number helpers cover padding, rounding to a number of decimals and turning zero into
 * null.
 */
package pl.evbevan.base.extension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StringNumberExtensionsTest {

    @Test
    fun polishLettersCompareWithoutTheirAccents() {
        assertEquals("Zazolc gesla jazn", "Zażółć gęślą jaźń".unaccented())
        assertTrue("Łódź".equalsUnaccented("lodz", ignoreCase = true))
        // Without ignoreCase, the unaccented L still differs from the lowercase l.
        assertFalse("Łódź".equalsUnaccented("lodz"))
        assertTrue("Dwór Artusa".containsUnaccented("dwor", ignoreCase = true))
        assertTrue("Żółw".startsWithUnaccented("Zo"))
        assertTrue("Gdańsk".endsWithUnaccented("ansk"))
        assertNull(" \t".toNullIfBlank())
        assertEquals("Toruń", "Toruń".toNullIfBlank())
    }

    @Test
    fun numbersPadRoundAndTurnZeroIntoNull() {
        // The default pads to two digits, and a three-digit number is left unchanged.
        assertEquals("07", 7.formatStartPad())
        assertEquals("123", 123.formatStartPad())
        assertEquals("5__", 5.formatEndPad(3, '_'))
        // 1.236 rounded to two decimals gives 1.24. Float and Int inputs come back as Double.
        assertEquals(1.24, 1.236.roundToDecimals(2), 0.0)
        assertEquals(2.5, 2.5f.roundToDecimals(1), 0.0)
        assertEquals(7.0, 7.roundToDecimals(2), 0.0)
        assertEquals(listOf(null, null, null, null), listOf(0.toNullIfZero(), 0L.toNullIfZero(), 0f.toNullIfZero(), 0.0.toNullIfZero()))
        assertEquals(3L, 3L.toNullIfZero())
    }
}
