/*
 * Declares a module-internal 500 millisecond delay, named for text debouncing.
 */
package pl.evbevan.base.ui.constants

internal const val TEXT_DEBOUNCE_MILLIS = 500L
