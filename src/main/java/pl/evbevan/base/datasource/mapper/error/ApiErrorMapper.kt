package pl.evbevan.base.datasource.mapper.error

import javax.inject.Inject
import pl.evbevan.base.datasource.model.error.ApiError
import pl.evbevan.base.datasource.model.error.NetworkApiError
import pl.evbevan.base.datasource.network.http.HttpCode

class ApiErrorMapper @Inject constructor() {

    /**
     * Only the first message for each key is kept. The nonFieldErrors entry goes to printableMessage
     * and is removed from fieldErrors.
     */
    fun mapToUi(model: NetworkApiError) = ApiError(
        statusCode = HttpCode.fromCode(model.statusCode),
        printableMessage = model.errors[NON_FIELD_ERRORS]?.first(),
        fieldErrors = model.errors.map {
            it.key to it.value.first()
        }.toMap().filter { it.key != NON_FIELD_ERRORS }
    )

    companion object {

        private const val NON_FIELD_ERRORS = "nonFieldErrors"
    }
}
