/*
 * Checks PluralUtil.resolve against Polish plural forms, passing three distinct ids and mapping
 * the id it returns back to a form name.
 */
package pl.evbevan.base.utils.plural

import org.junit.Assert.assertEquals
import org.junit.Test

class PluralUtilTest {

    /**
     * Any returned id other than ONE or FEW counts as many.
     */
    private fun form(quantity: Int) = when (PluralUtil().resolve(quantity, ONE, FEW, MANY)) {
        ONE -> "one"
        FEW -> "few"
        else -> "many"
    }

    @Test
    fun polishFormsFollowTheLastDigits() {
        // Few covers endings 2 to 4 except 12 to 14, and one applies only to exactly 1, so 21, 101
        // and 1001 are many.
        val expected = mapOf(
            0 to "many", 1 to "one", 2 to "few", 4 to "few", 5 to "many", 12 to "many", 14 to "many",
            20 to "many", 21 to "many", 22 to "few", 25 to "many", 100 to "many", 101 to "many",
            102 to "few", 112 to "many", 121 to "many", 124 to "few", 1001 to "many", 1003 to "few",
        )
        assertEquals(expected, expected.mapValues { form(it.key) })
    }

    private companion object {
        const val ONE = 11
        const val FEW = 12
        const val MANY = 13
    }
}
