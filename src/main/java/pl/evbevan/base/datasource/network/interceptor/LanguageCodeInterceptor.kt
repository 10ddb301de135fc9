package pl.evbevan.base.datasource.network.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import pl.evbevan.base.language.LanguageProvider

/**
 * An OkHttp interceptor, it adds the language code to each request
 * as a query parameter and as the `Accept-Language` header.
 */
class LanguageCodeInterceptor @Inject constructor(
    private val languageProvider: LanguageProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // addQueryParameter appends, so a URL that already has langCode ends up with two.
        val url = originalRequest.url.newBuilder()
            .addQueryParameter("langCode", languageProvider.getLanguageCode())
            .build()
        // Uses a second getLanguageCode() call, so the header matches the query parameter only if
        // both calls return the same code.
        val request = originalRequest.newBuilder()
            .addHeader("Accept-Language", languageProvider.getLanguageCode())
            .url(url)
            .build()
        return chain.proceed(request)
    }
}
