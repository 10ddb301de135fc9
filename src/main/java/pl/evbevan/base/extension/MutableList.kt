/*
 * Empties the list in place, then fills it with newList's elements.
 */
package pl.evbevan.base.extension

fun <T> MutableList<T>.replaceAll(newList: List<T>) {
    this.clear()
    this.addAll(newList)
}
