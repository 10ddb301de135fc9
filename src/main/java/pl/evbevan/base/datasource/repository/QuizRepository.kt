/*
 * Retrieves the quiz from the REST service as a Single, with Gson and ApiErrorMapper injected for
 * the NetworkRepository base.
 */
package pl.evbevan.base.datasource.repository

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import pl.evbevan.base.datasource.mapper.error.ApiErrorMapper
import pl.evbevan.base.datasource.model.quiz.NetworkQuiz
import pl.evbevan.base.datasource.network.service.RestService
import pl.evbevan.base.datasource.repository.base.NetworkRepository

class QuizRepository @Inject constructor(
    override val gson: Gson,
    override val apiErrorMapper: ApiErrorMapper,
    private val restService: RestService
) : NetworkRepository() {

    /**
     * Nothing is transformed here; the service's Single goes straight to the caller.
     */
    fun getQuiz(): Single<NetworkQuiz> {
        return restService.getQuiz()
    }
}
