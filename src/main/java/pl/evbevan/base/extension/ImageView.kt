/*
 * Loads images into an ImageView with Glide, using one placeholder drawable for both loading and
 * error. Every variant delegates to the general loader, which builds the request, lets the caller
 * adjust it, then adds a listener that reports success or failure before starting the load into
 * the view.
 */
package pl.evbevan.base.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DimenRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pl.evbevan.R
import pl.evbevan.base.ui.glide.GlideApp
import pl.evbevan.base.ui.glide.GlideRequest
import pl.evbevan.base.ui.res.RImage

fun ImageView.loadImage(
    image: RImage,
    vararg transformations: BitmapTransformation,
    onLoaded: ((Boolean) -> Unit)? = null,
    apply: ((GlideRequest<Drawable>) -> Unit)? = null
) {
    loadImage(image.value, *transformations, onLoaded = onLoaded, apply = apply)
}

fun ImageView.loadImage(
    any: Any?,
    vararg transformations: BitmapTransformation,
    onLoaded: ((Boolean) -> Unit)? = null,
    apply: ((GlideRequest<Drawable>) -> Unit)? = null
) {
    val request = GlideApp.with(this)
        .load(any)
        .placeholder(R.drawable.ic_image_placeholder)
        .error(R.drawable.ic_image_placeholder)
        .transform(*transformations)

    // The return value of apply is discarded, so changes count only if they are made on this
    // request object itself, before the listener and target are added.
    apply?.invoke(request)

    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            onLoaded?.invoke(false)
            // Returning false lets Glide go on to show the error drawable on the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            onLoaded?.invoke(true)
            // Returning false lets Glide still put the resource into the view.
            return false
        }

    }).into(this)
}

/**
 * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image.
 */
fun ImageView.loadRoundedImage(image: RImage, @DimenRes radius: Int = R.dimen.image_radius) {
    this.loadImage(image.value, CenterCrop(), RoundedCorners(getDimenPixel(radius)))
}

fun ImageView.loadRoundedImage(any: Any, @DimenRes radius: Int = R.dimen.image_radius) {
    this.loadImage(any, CenterCrop(), RoundedCorners(getDimenPixel(radius)))
}
