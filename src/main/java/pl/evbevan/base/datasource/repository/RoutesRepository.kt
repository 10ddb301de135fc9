/*
 * Provides route data from the REST service: the full routes response, and one route's details for
 * a given position. Both are returned as Singles without any transformation.
 */
package pl.evbevan.base.datasource.repository

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper
import pl.evbevan.base.datasource.model.route.args.RouteDetailsBody
import pl.evbevan.base.datasource.model.route.network.NetworkRouteDetails
import pl.evbevan.base.datasource.model.route.network.NetworkRoutesResponse
import pl.evbevan.base.datasource.network.service.RestService
import pl.evbevan.base.datasource.repository.base.NetworkRepository

class RoutesRepository @Inject constructor(
    override val gson: Gson,
    override val apiErrorMapper: ApiErrorMapper,
    private val restService: RestService
) : NetworkRepository() {

    fun getRoutes(): Single<NetworkRoutesResponse> {
        return restService.getRoutes()
    }

    fun getRouteDetails(args: RouteDetailsBody): Single<NetworkRouteDetails> {
        // routeId must be non-null. A null id throws synchronously here, before the service is
        // called, so it does not arrive through the Single's error path.
        return restService.getRouteDetails(args.routeId!!, args.latitude, args.longitude)
    }
}
