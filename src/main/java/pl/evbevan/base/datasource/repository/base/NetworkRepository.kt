/*
 * Turns a Single of a Retrofit Response into a Single of its body, so every failure reaches
 * subscribers as a NetworkException. compose() applies handleNetworkExceptions first, which
 * rewraps transport and other upstream errors. It then applies unpackResponseAndHandleErrors,
 * which turns non-successful HTTP responses into errors through mapError. mapError relies on the
 * gson and apiErrorMapper that each subclass must supply.
 */
package pl.evbevan.base.datasource.repository.base

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.SingleTransformer

import java.io.IOException

import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper
import pl.evbevan.base.datasource.model.error.NetworkApiError
import pl.evbevan.base.datasource.repository.exception.NetworkException

import retrofit2.Response

abstract class NetworkRepository {

    abstract val gson: Gson
    abstract val apiErrorMapper: ApiErrorMapper

    /**
     * A NetworkException is also an IOException, so one already raised upstream passes through
     * with its type intact. Any other IOException becomes ServerNotReachableException, and every
     * non-IO error becomes UnknownErrorException.
     */
    protected fun <T> handleNetworkExceptions() =
        SingleTransformer<Response<T>, Response<T>> { upstream ->
            upstream.onErrorResumeNext { throwable ->
                Single.error<Response<T>>(
                    if (throwable is IOException) {
                        // IO errors are wrapped with NetworkException
                        if (throwable is NetworkException) {
                            throwable
                        } else {
                            NetworkException.ServerNotReachableException(throwable)
                        }

                    } else {
                        NetworkException.UnknownErrorException(throwable)
                    }
                )
            }
        }

    /**
     * The order matters: errors created by the unpacking step are emitted after the first
     * transformer, so they reach subscribers as is rather than being wrapped again as
     * UnknownErrorException.
     */
    fun <T> Single<Response<T>>.compose(): Single<T> = this
        .compose(handleNetworkExceptions<T>())
        .compose(unpackResponseAndHandleErrors<T>())

    protected fun <T> unpackResponseAndHandleErrors(): SingleTransformer<Response<T>, T> {
        return SingleTransformer { upstream ->
            upstream.flatMap { response ->
                if (response.isSuccessful) {
                    // An empty body is emitted as Unit
                    @Suppress("UNCHECKED_CAST")
                    Single.just(response.body() ?: Unit as T)
                } else {
                    Single.error(mapError(response))
                }
            }
        }
    }

    private fun mapError(
        response: Response<*>
    ): NetworkException {
        // If the error body is missing or Gson fails to parse it, the result is null and the
        // method falls back to UnknownErrorException with no cause.
        val apiError: NetworkApiError? = try {
            response.errorBody()?.charStream()?.let {
                gson.fromJson(it, NetworkApiError::class.java)
            }
        } catch (e: Exception) {
            null
        }

        return if (apiError != null) {
            NetworkException.ErrorResponseException(
                apiErrorMapper.mapToUi(apiError)
            )
        } else {
            NetworkException.UnknownErrorException(null)
        }
    }
}
