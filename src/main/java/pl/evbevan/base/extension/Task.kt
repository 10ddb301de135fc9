/*
 * Turns a Play services Task into a Single that waits for the task when subscribed and emits its
 * result or its error.
 */
package pl.evbevan.base.extension

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.Single

fun <T> Task<T>.toSingle(): Single<T> = Single.fromCallable {
    // Blocks the subscribing thread until the task completes.
    Tasks.await(this)
    if (isSuccessful) result else throw exception ?: IllegalArgumentException()
}

fun <T> Task<T>.toSingleUnit(): Single<Unit> = Single.fromCallable {
    Tasks.await(this)
    if (isSuccessful) Unit else throw exception ?: IllegalArgumentException()
}
