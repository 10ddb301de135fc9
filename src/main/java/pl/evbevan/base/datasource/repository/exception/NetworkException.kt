/*
 * Sealed set of network failures built on IOException, so they can travel through IO error paths.
 * Only UnauthorizedException and ErrorResponseException set statusCode; the first fixes it to
 * UNAUTHORIZED and the second copies it from the ApiError.
 */
package pl.evbevan.base.datasource.repository.exception

import java.io.IOException

import pl.evbevan.base.datasource.model.error.ApiError
import pl.evbevan.base.datasource.network.http.HttpCode

sealed class NetworkException(
    val statusCode: HttpCode? = null,
    cause: Throwable? = null,
    message: String? = null
) : IOException(message, cause) {

    class ServerNotReachableException(cause: Throwable) : NetworkException(cause = cause)

    class ConnectivityException : NetworkException()

    class UnauthorizedException(message: String) :
        NetworkException(HttpCode.UNAUTHORIZED, message = message)

    class UnknownErrorException(cause: Throwable?) : NetworkException(cause = cause)

    class ErrorResponseException(val response: ApiError) :
        NetworkException(response.statusCode)
}
