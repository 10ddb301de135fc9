/*
 * An empty class with no state or methods, built through its injectable constructor.
 */
package pl.evbevan.base.utils

import javax.inject.Inject

class FlagCombiner @Inject constructor()
