/*
 * Models a request's lifecycle as progress, as success with a result, or as an error carrying the
 * cause, an HTTP code and a parsed API error when present.
 */
package pl.evbevan.base.datasource.callstate

import pl.evbevan.base.datasource.model.error.ApiError
import pl.evbevan.base.datasource.network.http.HttpCode
import pl.evbevan.base.datasource.repository.exception.NetworkException

sealed class CallState<T> {

    class Progress<T> : CallState<T>()

    class Success<T>(
        val result: T
    ) : CallState<T>()

    class Error<T>(
        val cause: Throwable,
        val statusCode: HttpCode?,
        val response: ApiError?
    ) : CallState<T>()

    companion object {
        /**
         * An ErrorResponseException's response status takes priority. If that is null, the
         * statusCode of any NetworkException is used. Any other Throwable gets a null code and a
         * null response.
         */
        fun <T> parseError(error: Throwable): Error<T> {
            var errorHttpCode: HttpCode? = null
            if (error is NetworkException.ErrorResponseException) {
                errorHttpCode = error.response.statusCode
            }
            if (errorHttpCode == null && error is NetworkException) {
                errorHttpCode = error.statusCode
            }
            return Error(
                cause = error,
                statusCode = errorHttpCode,
                response = (error as? NetworkException.ErrorResponseException)?.response
            )
        }
    }
}
