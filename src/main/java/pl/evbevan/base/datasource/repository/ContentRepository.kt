/*
 * Fetches one content entry from the REST service by turning a ContentCode into its API name. The
 * Gson and ApiErrorMapper are injected only to fill the properties that the NetworkRepository base
 * declares.
 */
package pl.evbevan.base.datasource.repository

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper
import pl.evbevan.base.datasource.model.content.ContentCode
import pl.evbevan.base.datasource.model.content.NetworkContent
import pl.evbevan.base.datasource.network.service.RestService
import pl.evbevan.base.datasource.repository.base.NetworkRepository

class ContentRepository @Inject constructor(
    override val gson: Gson,
    override val apiErrorMapper: ApiErrorMapper,
    private val restService: RestService
) : NetworkRepository() {

    /**
     * The service's Single is returned without any mapping, so errors reach subscribers unchanged.
     */
    fun fetchContent(code: ContentCode): Single<NetworkContent> =
        restService.getContent(code.apiName)
}
