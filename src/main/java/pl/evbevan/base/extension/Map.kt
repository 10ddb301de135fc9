/*
 * Lookups over map entries by value or predicate, scanning in iteration order. getKey and first
 * throw when nothing matches, and onKeyMatchOrElse calls exactly one of its two callbacks for each
 * entry.
 */
package pl.evbevan.base.extension

inline fun <reified K, reified V> Map<K, V>.getByValueOrNull(value: V): Map.Entry<K, V>? {
    return entries.firstOrNull { it.value == value }
}

inline fun <reified K, reified V> Map<K, V>.getKey(value: V): Map.Entry<K, V> = getByValueOrNull(value) ?: error("Invalid radio button id")

inline fun <reified K, reified V> Map<K, V>.onKeyMatchOrElse(key: K, onMatch: (V) -> Unit, orElse: (V) -> Unit) = entries.forEach { (k, v) ->
    if (k == key) onMatch(v) else orElse(v)
}

inline fun <reified K, reified V> Map<K, V>.first(predicate: (Map.Entry<K, V>) -> Boolean): Map.Entry<K, V> = filter(predicate).entries.first()
