/*
 * Holds the current and previous paging load states with the item count.
 */
package pl.evbevan.base.extension

import androidx.paging.CombinedLoadStates

data class PagingStateListenerData(val current: CombinedLoadStates, val previous: CombinedLoadStates?, val itemCount: Int)
