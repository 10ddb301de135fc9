/*
 * Strips Polish diacritics from strings and offers comparison helpers that normalise both sides
 * before comparing.
 */
package pl.evbevan.base.extension

private val diacriticReplacements = mapOf(
    'ą' to 'a',
    'ć' to 'c',
    'ę' to 'e',
    'ł' to 'l',
    'ń' to 'n',
    'ó' to 'o',
    'ś' to 's',
    'ź' to 'z',
    'ż' to 'z',

    'Ą' to 'A',
    'Ć' to 'C',
    'Ę' to 'E',
    'Ł' to 'L',
    'Ń' to 'N',
    'Ó' to 'O',
    'Ś' to 'S',
    'Ź' to 'Z',
    'Ż' to 'Z',
)

/**
 * Characters missing from the map pass through unchanged, so "Łódź" becomes "Lodz".
 */
fun String.unaccented(): String = map { diacriticReplacements[it] ?: it }.joinToString("")

/**
 * ignoreCase applies after unaccenting, so with it "ŻÓŁW" equals "zolw".
 */
fun String.equalsUnaccented(other: String, ignoreCase: Boolean = false): Boolean =
    this.unaccented().equals(other.unaccented(), ignoreCase)

fun String.containsUnaccented(other: String, ignoreCase: Boolean = false): Boolean =
    this.unaccented().contains(other.unaccented(), ignoreCase)

fun String.startsWithUnaccented(other: String, ignoreCase: Boolean = false): Boolean =
    this.unaccented().startsWith(other.unaccented(), ignoreCase)

fun String.endsWithUnaccented(other: String, ignoreCase: Boolean = false): Boolean =
    this.unaccented().endsWith(other.unaccented(), ignoreCase)

/**
 * Whitespace-only strings become null as well as empty ones.
 */
fun String.toNullIfBlank(): String? = if (isBlank()) null else this
