/*
 * Holds a named piece of content text with a nullable image.
 */
package pl.evbevan.base.datasource.model.content

data class Content(
    val name: String,
    val content: String,
    val image: String?,
)
