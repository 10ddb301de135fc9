package pl.evbevan.base.datasource.network.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import pl.evbevan.base.datasource.repository.exception.NetworkException
import pl.evbevan.base.utils.ConnectivityChecker

/**
 * An OkHttp interceptor, it allows checking the connectivity before each request to the backend.
 * Also disables keep-alive connections with the `Connection: close` header.
 */
class ConnectivityInterceptor @Inject constructor(
    private val connectivityChecker: ConnectivityChecker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before the request is sent, so nothing reaches the network while offline. The
        // exception propagates to the caller instead of a response.
        if (!connectivityChecker.isInternetAvailable()) {
            throw NetworkException.ConnectivityException()
        }
        // Makes the server close the socket after each response, so every request opens a new
        // connection.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Connection", "close") //Disable keep alive connections.
                .build()
        )
    }
}
