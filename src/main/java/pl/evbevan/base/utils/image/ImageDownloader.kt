/*
 * Downloads an image by URL through Glide and stores it as a JPEG in the app's files directory,
 * returning the file through a Single. The load starts only when the Single is subscribed, and the
 * bitmap is written to disk in a map step after Glide delivers it.
 */
package pl.evbevan.base.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageDownloader @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Emits the written file, or ImageDownloadError when Glide cannot load the URL. A write
     * failure in map also reaches the subscriber as an error.
     */
    fun saveToFile(url: String, fileName: String): Single<File> {
        return Single.create<Bitmap> { emitter ->
            Glide.with(context)
                .asDrawable()
                .load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        emitter.onError(ImageDownloadError())
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        // The drawable is turned into a bitmap here so the map step can compress
                        // it to JPEG.
                        emitter.onSuccess(resource.toBitmap())
                    }

                    // Clearing the target needs no action because the bitmap has already been
                    // handed to the emitter.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
        }
            .map { bitmap -> bitmap.convertToFile(fileName) }
    }

    private fun Bitmap.convertToFile(fileName: String): File {
        val dir = File(context.filesDir.absolutePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The extension is always appended, so fileName "avatar" becomes avatar.jpeg, and a repeat
        // call with the same name overwrites that file.
        val file = File(dir, "$fileName.jpeg")
        FileOutputStream(file).use {
            // Quality 100 is the highest JPEG setting that compress accepts.
            this.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }
        return file
    }

    class ImageDownloadError : Exception()
}
