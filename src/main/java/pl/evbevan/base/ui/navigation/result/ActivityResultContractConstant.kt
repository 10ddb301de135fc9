/*
 * Default extra key from which the result contracts read a returned value.
 */
package pl.evbevan.base.ui.navigation.result

const val ACTIVITY_GENERIC_RESULT = "ACTIVITY_GENERIC_RESULT"
