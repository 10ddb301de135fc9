/*
 * Writes each OkHttp logging line to Timber at debug level, pretty-printing lines that parse as
 * JSON.
 */
package pl.evbevan.base.datasource.network.logger

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import javax.inject.Inject

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

/**
 * Application network logger - uses Timber library, parses JSON response body.
 */
class NetworkLogger @Inject constructor() : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        // Only lines starting with a brace or bracket are tried as JSON; other text passes through
        // unchanged.
        if (!message.startsWith("{") && !message.startsWith("[")) {
            Timber.d(message)
        } else {
            try {
                val prettyPrintJson = GsonBuilder()
                    .setPrettyPrinting()
                    .serializeNulls()
                    .create()
                    .toJson(JsonParser.parseString(message))
                    .trimIndent()
                Timber.d("JSON:\n$prettyPrintJson")
            } catch (e: Throwable) {
                // Text that starts like JSON but fails to parse is logged as received.
                Timber.d(message)
            }
        }
    }
}
