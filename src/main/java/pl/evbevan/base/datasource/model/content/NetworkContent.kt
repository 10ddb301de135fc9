/*
 * A content record with an id, a code string and a nullable image.
 */
package pl.evbevan.base.datasource.model.content

data class NetworkContent(
    val contentId: Long,
    val name: String,
    val code: String,
    val content: String,
    val image: String?
)
