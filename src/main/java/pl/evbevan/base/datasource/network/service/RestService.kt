/*
 * Declares the app's HTTP GET endpoints as a Retrofit interface, each returning an RxJava Single
 * that runs the request when subscribed and emits either the parsed body or an error. Paths are
 * relative, so Retrofit resolves them against the base URL of the instance that creates this
 * service.
 */
package pl.evbevan.base.datasource.network.service

import io.reactivex.Single
import pl.evbevan.base.datasource.model.content.NetworkContent
import pl.evbevan.base.datasource.model.place.NetworkPlace
import pl.evbevan.base.datasource.model.place.category.NetworkPlaceCategory
import pl.evbevan.base.datasource.model.place.details.NetworkPlaceDetails
import pl.evbevan.base.datasource.model.quiz.NetworkQuiz
import pl.evbevan.base.datasource.model.route.network.NetworkRouteDetails
import pl.evbevan.base.datasource.model.route.network.NetworkRoutesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RestService {

    @GET("routes")
    fun getRoutes(): Single<NetworkRoutesResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so calls without a location send
     * neither latitude nor longitude.
     */
    @GET("routes/{id}")
    fun getRouteDetails(
        @Path("id") routeId: Long, @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Single<NetworkRouteDetails>

    @GET("pois/categories")
    fun getPlaceCategories(): Single<List<NetworkPlaceCategory>>

    @GET("pois/{placeId}")
    fun getPlaceDetails(
        @Path("placeId") placeId: Long,
        @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?
    ): Single<NetworkPlaceDetails>

    /**
     * A list query parameter is repeated once per element, for example
     * categoryIds=1&categoryIds=2; an empty list adds no categoryIds parameter.
     */
    @GET("pois/list")
    fun getPlaces(
        @Query("categoryIds") categoryIds: List<Long>,
        @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?
    ): Single<List<NetworkPlace>>

    @GET("forms/1")
    fun getQuiz(): Single<NetworkQuiz>

    @GET("content/{code}")
    fun getContent(@Path("code") code: String): Single<NetworkContent>
}
