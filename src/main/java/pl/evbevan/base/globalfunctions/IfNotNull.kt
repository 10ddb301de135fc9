/*
 * Runs a lambda with two, three or four nullable arguments, smart-cast to non-null, only when
 * every argument is non-null, and returns its result; otherwise it skips the lambda and returns
 * null.
 */
package pl.evbevan.base.globalfunctions

@Suppress("unused")
inline fun <A : Any, B : Any, R : Any> ifNotNull(a: A?, b: B?, code: (A, B) -> R): R? {
    if (a != null && b != null) {
        return code(a, b)
    }
    return null
}

@Suppress("unused")
inline fun <A : Any, B : Any, C : Any, R : Any> ifNotNull(a: A?, b: B?, c: C?, code: (A, B, C) -> R): R? {
    if (a != null && b != null && c != null) {
        return code(a, b, c)
    }
    return null
}

@Suppress("unused")
inline fun <A : Any, B : Any, C : Any, D : Any, R : Any> ifNotNull(a: A?, b: B?, c: C?, d: D?, code: (A, B, C, D) -> R): R? {
    if (a != null && b != null && c != null && d != null) {
        return code(a, b, c, d)
    }
    return null
}
