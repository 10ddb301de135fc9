/*
 * Returns new lists with matching elements swapped, and the receiver is never changed.
 * replaceFirst and replaceById find one item, transform it, then replace every element equal to
 * it, so equal duplicates all change; both throw NoSuchElementException when nothing matches.
 */
package pl.evbevan.base.extension

import pl.evbevan.base.ui.list.base.DelegateItem

fun <T> Iterable<T>.replace(old: T, replacement: T): List<T> = map { if (it == old) replacement else it }

fun <T> Iterable<T>.replace(replacement: T, condition: (T) -> Boolean): List<T> = map { if (condition(it)) replacement else it }

inline fun <reified T : DelegateItem> Iterable<T>.replaceFirst(transform: (T) -> T): List<T> {
    val oldItem = this.filterIsInstance<T>().first()
    val newItem = transform(oldItem)

    return this.replace(oldItem, newItem)
}

inline fun <reified T : DelegateItem> Iterable<T>.replaceById(id: Any, transform: (T) -> T): List<T> {
    val oldItem = this.first { it.id == id }
    val newItem = transform(oldItem)

    return this.replace(oldItem, newItem)
}
