/*
 * Carries a raw integer status and several messages per error key.
 */
package pl.evbevan.base.datasource.model.error

data class NetworkApiError(
    val statusCode: Int,
    val errors: Map<String, List<String>>
)
