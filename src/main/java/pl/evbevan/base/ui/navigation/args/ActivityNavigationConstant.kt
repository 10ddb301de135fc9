/*
 * Default key under which the SavedStateHandle argument readers look for screen arguments.
 */
package pl.evbevan.base.ui.navigation.args

const val GENERIC_ARGS_KEY = "GENERIC_ARGS_KEY"
