package pl.evbevan.base.datasource.network.adapter

import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import pl.evbevan.base.datasource.repository.base.NetworkRepository
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Retrofit's RxJava 2 adapter, with the errors of Single calls mapped by [networkRepository]:
 * an unreadable connection becomes ServerNotReachableException, an error body
 * ErrorResponseException, anything else UnknownErrorException. Other return types are adapted
 * unchanged.
 */
class CustomRxJava2CallAdapterFactory private constructor(
    private val networkRepository: NetworkRepository
) : CallAdapter.Factory() {

    private val rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Single::class.java || returnType !is ParameterizedType) {
            return rxJava2CallAdapterFactory.get(returnType, annotations, retrofit)
        }
        // The call is adapted as Single<Response<T>>, so HTTP errors arrive as responses to unpack.
        val responseType = TypeToken.getParameterized(
            Single::class.java,
            TypeToken.getParameterized(Response::class.java, getParameterUpperBound(0, returnType)).type
        ).type
        @Suppress("UNCHECKED_CAST")
        val delegate = rxJava2CallAdapterFactory.get(responseType, annotations, retrofit)
            as CallAdapter<Any, Single<Response<Any>>>

        return object : CallAdapter<Any, Single<Any>> {
            override fun responseType(): Type = delegate.responseType()

            override fun adapt(call: Call<Any>): Single<Any> = with(networkRepository) {
                delegate.adapt(call).compose()
            }
        }
    }

    companion object {
        fun create(networkRepository: NetworkRepository) = CustomRxJava2CallAdapterFactory(networkRepository)
    }
}
