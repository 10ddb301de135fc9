/*
 * Names the type of a suspending block that produces a T.
 */
package pl.evbevan.base.callback

typealias ExecuteBlock<T> = suspend () -> T
