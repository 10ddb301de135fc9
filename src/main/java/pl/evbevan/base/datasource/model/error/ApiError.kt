/*
 * Holds a failed request's HTTP status, an optional display message and per-field error texts.
 */
package pl.evbevan.base.datasource.model.error

import pl.evbevan.base.datasource.network.http.HttpCode

data class ApiError(
    val statusCode: HttpCode,
    val printableMessage: String?,
    val fieldErrors: Map<String, String>
)
