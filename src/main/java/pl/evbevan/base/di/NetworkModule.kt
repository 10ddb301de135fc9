/*
 * Dagger graph for HTTP access, all as singletons. One Gson instance feeds both the Gson converter
 * and the call adapter factory's NetworkRepository, so response parsing and error-body parsing use
 * the same configuration. The OkHttp client carries the logging, connectivity and language
 * interceptors. Retrofit is assembled from that client, the converters and the adapter, and
 * RestService is created from Retrofit.
 */
package pl.evbevan.base.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper
import pl.evbevan.base.datasource.network.adapter.CustomRxJava2CallAdapterFactory
import pl.evbevan.base.datasource.network.converter.EnumConverterFactory
import pl.evbevan.base.datasource.network.interceptor.ConnectivityInterceptor
import pl.evbevan.base.datasource.network.interceptor.LanguageCodeInterceptor
import pl.evbevan.base.datasource.network.logger.NetworkLogger
import pl.evbevan.base.datasource.network.service.RestService
import pl.evbevan.base.datasource.repository.base.NetworkRepository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .create()

    @Singleton
    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @Singleton
    @Provides
    fun provideCustomRxJava2CallAdapterFactory(
        gson: Gson,
        apiErrorMapper: ApiErrorMapper
    ): CustomRxJava2CallAdapterFactory {
        // The anonymous NetworkRepository wraps the injected Gson and ApiErrorMapper, giving the
        // factory an instance of the abstract error-handling class.
        return CustomRxJava2CallAdapterFactory
            .create(
                object : NetworkRepository() {

                    override val gson: Gson
                        get() = gson

                    override val apiErrorMapper: ApiErrorMapper
                        get() = apiErrorMapper
                }
            )
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(
        networkLogger: NetworkLogger
    ): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor(networkLogger)
        // BODY level logs the headers and full bodies of every request and response.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    @Singleton
    @Provides
    fun providePublicOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        connectivityInterceptor: ConnectivityInterceptor,
        languageCodeInterceptor: LanguageCodeInterceptor
    ): OkHttpClient {
        // Interceptors run in the order they are added. Logging is outermost, so it sees each
        // request before the other two act on it and each response after them.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(languageCodeInterceptor)
            .build()
    }

    @Singleton
    @Provides
    fun providePublicRetrofit(
        okHttpClient: OkHttpClient,
        enumConverterFactory: EnumConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        customRx2CallAdapterFactory: CustomRxJava2CallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("backend.baseUrl", "https://backend.example/api/v1/oh/"))
            .client(okHttpClient)
            .addConverterFactory(enumConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(customRx2CallAdapterFactory)
            .build()
    }

    @Singleton
    @Provides
    fun providePublicRestService(
        retrofit: Retrofit
    ): RestService {
        return retrofit.create(RestService::class.java)
    }
}
