package pl.evbevan.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import pl.evbevan.base.ui.glide.GlideApp

/**
 * Loads the category icons with Glide and hands them back together, keyed by category id.
 */
class DrawableLoader @Inject constructor(@ActivityContext private val context: Context) {

    /**
     * [onLoaded] runs once, on the main thread, after every icon has loaded or failed; an icon that
     * failed is left out of the map.
     */
    fun load(items: List<InitialData>, onLoaded: (Map<Long, Drawable>) -> Unit) {
        if (items.isEmpty()) {
            onLoaded(emptyMap())
            return
        }
        val drawables = mutableMapOf<Long, Drawable>()
        var remaining = items.size
        val finishOne = {
            remaining--
            if (remaining == 0) onLoaded(drawables)
        }
        items.forEach { item ->
            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    drawables[item.categoryId] = resource
                    finishOne()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    finishOne()
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            }
            GlideApp.with(context).asDrawable().load(item.url).into(target)
        }
    }

    data class InitialData(
        val categoryId: Long,
        val url: String
    )
}
