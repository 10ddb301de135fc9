/*
 * Wraps the REST service's place endpoints: places near a location for chosen categories, the list
 * of categories, and one place's details. Every result passes straight through, except the place
 * list, which is sorted before it is emitted.
 */
package pl.evbevan.base.datasource.repository

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper
import pl.evbevan.base.datasource.model.place.NetworkPlace
import pl.evbevan.base.datasource.model.place.PlaceDetailsBody
import pl.evbevan.base.datasource.model.place.PlacesBody
import pl.evbevan.base.datasource.model.place.category.NetworkPlaceCategory
import pl.evbevan.base.datasource.model.place.details.NetworkPlaceDetails
import pl.evbevan.base.datasource.network.service.RestService
import pl.evbevan.base.datasource.repository.base.NetworkRepository

class PlacesRepository @Inject constructor(
    override val gson: Gson,
    override val apiErrorMapper: ApiErrorMapper,
    private val restService: RestService
) : NetworkRepository() {

    /**
     * Null category ids are sent as an empty list, and places come back nearest first; for
     * example, distances 5, 1, 3 are emitted as 1, 3, 5.
     */
    fun getPlaces(args: PlacesBody): Single<List<NetworkPlace>> {
        return restService.getPlaces(
            args.categoryIds.orEmpty(),
            args.latitude,
            args.longitude
        ).map { list -> list.sortedBy { it.distance } }
    }

    fun getPlaceCategories(): Single<List<NetworkPlaceCategory>> = restService.getPlaceCategories()

    fun getPlaceDetails(args: PlaceDetailsBody): Single<NetworkPlaceDetails> {
        // placeId must be set: a null id throws at this call, before any request, instead of
        // failing inside the Single.
        return restService.getPlaceDetails(args.placeId!!, args.latitude, args.longitude)
    }
}
