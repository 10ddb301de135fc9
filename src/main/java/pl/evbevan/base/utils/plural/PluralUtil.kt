package pl.evbevan.base.utils.plural

import javax.inject.Inject
import kotlin.math.abs

class PluralUtil @Inject constructor() {

    /**
     * Returns one of the three ids. For example 22 -> 2 -> few, 25 -> 5 -> many, 112 -> 12 ->
     * many, 121 -> 21 -> many, 0 -> many. Only 1 itself takes one: 101 -> 01 -> many.
     */
    fun resolve(quantity: Int, one: Int, few: Int, many: Int): Int {
        return when (quantity) {
            0 -> many
            1 -> one
            in 2..4 -> few
            in 5..19 -> many
            in setOf(21, 31, 41, 51, 61, 71, 81, 91) -> many
            // Otherwise the form is decided by the number without its leading digit
            else -> resolve(quantity.removeFirstDigit(), one, few, many).takeIf { it != one } ?: many
        }
    }

    private fun Int.removeFirstDigit(): Int = abs(this).toString().drop(1).toInt()
}
