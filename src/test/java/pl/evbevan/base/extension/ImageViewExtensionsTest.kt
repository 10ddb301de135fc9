/*
 * Checks loadImage and loadRoundedImage against real images served by the app's backend. The test
 * runs with native graphics so that bitmap pixels can be read. Two 64 x 64 image views are laid
 * out in an activity. Each test starts its loads and checks that the placeholder is shown at once.
 * It then pumps the main looper with settle until the callback fires or the drawable becomes a
 * bitmap. Pixel checks then tell a loaded image from the placeholder and show that rounding leaves
 * the corner transparent.
 */
package pl.evbevan.base.extension

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.evbevan.R
import pl.evbevan.base.ui.res.toRImage
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewExtensionsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Keeps only the scheme and authority of the backend's base URL, so any path in it is dropped
     * before /images/ is added.
     */
    private val images = URL(AppHost.backend.baseUrl()).let { "${it.protocol}://${it.authority}/images/" }
    // a query of its own keeps Glide's memory cache, filled by other tests, out of this one
    private val fresh = "?" + System.nanoTime()
    private val views = List(2) { ImageView(activity) }

    /**
     * Both views are 64 x 64, which makes pixel 32, 32 the centre in the rounded check. Idling the
     * looper lets layout run before any load starts.
     */
    init {
        val frame = FrameLayout(activity)
        views.forEach { frame.addView(it, FrameLayout.LayoutParams(64, 64)) }
        activity.setContentView(frame)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The load finishes off the main thread and posts back to it. This loop runs due main-looper
     * tasks in 10 ms steps and sleeps between them, stopping when done() holds or after 10
     * seconds. On timeout it returns quietly and the assertions that follow fail.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * The cast only succeeds once a loaded bitmap has replaced the placeholder.
     */
    private fun ImageView.pixel(x: Int, y: Int) = (drawable as BitmapDrawable).bitmap.getPixel(x, y)

    private fun ImageView.showsPlaceholder(): Boolean {
        // drawn, since Glide may hand the placeholder on as a bitmap of it
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 8, 8)
        drawable.draw(Canvas(bitmap))
        // The centre pixel of the 8 x 8 drawing must be the R.color.iron colour.
        return bitmap.getPixel(4, 4) == activity.getColor(R.color.iron)
    }

    @Test
    fun imagesLoadOverThePlaceholderRoundedOnesWithClearCorners() {
        val loaded = mutableListOf<Boolean>()
        val (plain, rounded) = views
        plain.loadImage(images + "fort-1.png" + fresh, onLoaded = { loaded += it })
        rounded.loadRoundedImage((images + "fort-2.png" + fresh).toRImage())
        // This runs before settle, so the placeholder must be set as soon as loading starts.
        assertTrue(plain.showsPlaceholder())

        // The rounded load has no callback, so its drawable turning into a BitmapDrawable marks it
        // as done.
        settle { loaded.isNotEmpty() && rounded.drawable is BitmapDrawable }

        assertEquals(listOf(true), loaded)
        assertEquals(Color.parseColor("#78909C"), plain.pixel(0, 0))
        // Rounding clips the corner to full transparency, while the centre keeps the image's
        // colour.
        assertEquals(0, Color.alpha(rounded.pixel(0, 0)))
        assertEquals(Color.parseColor("#546E7A"), rounded.pixel(32, 32))
    }

    @Test
    fun aFailedLoadReportsFalseAndKeepsThePlaceholder() {
        val loaded = mutableListOf<Boolean>()
        // The server has no such image, so the load fails and onLoaded must receive false exactly
        // once.
        views[0].loadImage(images + "no-such-image.png", onLoaded = { loaded += it })

        settle { loaded.isNotEmpty() }

        assertEquals(listOf(false), loaded)
        assertTrue(views[0].showsPlaceholder())
    }
}
