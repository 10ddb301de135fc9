/*
 * Maps each element of a Single's emitted list, keeping list order.
 */
package pl.evbevan.base.extension

import io.reactivex.Single

fun <T, R> Single<List<T>>.mapList(transform: (T) -> R): Single<List<R>> = map { it.map(transform) }
