/*
 * Maps any Throwable to a user-facing RString, giving each NetworkException subtype its own text
 * and falling back to a generic unexpected-error text for all other errors.
 */
package pl.evbevan.base.ui.error

import pl.evbevan.R
import pl.evbevan.base.datasource.repository.exception.NetworkException
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString

fun resolveErrorMessage(cause: Throwable): RString =
    when (cause) {
        is NetworkException -> when (cause) {
            is NetworkException.ConnectivityException -> toRString(R.string.connection_error)
            is NetworkException.UnauthorizedException -> toRString(R.string.unauthorized)
            is NetworkException.ServerNotReachableException -> toRString(R.string.server_not_responding)

            is NetworkException.ErrorResponseException ->
                cause.response.printableMessage
                    ?.toRString() ?: cause.statusCode?.message ?: toRString(R.string.unexpected_error)

            is NetworkException.UnknownErrorException -> cause.statusCode?.message
                ?: toRString(R.string.unexpected_error)
        }
        else -> toRString(R.string.unexpected_error)
    }

/**
 * The JvmName stops this extension from clashing on the JVM with the top-level function, whose
 * compiled signature is the same.
 */
@JvmName("resolveErrorMessageOf")
fun Throwable.resolveErrorMessage(): RString = resolveErrorMessage(this)
