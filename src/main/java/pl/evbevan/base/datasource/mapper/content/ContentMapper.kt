/*
 * Maps a network content model to the UI Content model by copying its fields.
 */
package pl.evbevan.base.datasource.mapper.content

import javax.inject.Inject
import pl.evbevan.base.datasource.model.content.Content
import pl.evbevan.base.datasource.model.content.NetworkContent

/**
 * Has no dependencies, so Hilt can build it directly.
 */
class ContentMapper @Inject constructor() {

    /**
     * name, content and image are copied unchanged.
     */
    fun mapToUi(model: NetworkContent) = Content(
        name = model.name,
        content = model.content,
        image = model.image
    )
}
