/*
 * Checks ImageDownloader.saveToFile, which loads an image from a URL or a file path and writes it
 * into the app's files dir as a JPEG named after its second argument. Each test subscribes with a
 * TestObserver and pumps the main looper until a value or an error arrives, then inspects the
 * file. The tests cover a served PNG, a local GIF and a missing image.
 */
package pl.evbevan.base.utils.image

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import io.reactivex.observers.TestObserver
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDownloaderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val images = URL(AppHost.backend.baseUrl()).let { "${it.protocol}://${it.authority}/images/" }

    /** Glide loads on its own threads and answers on the main looper. */
    private fun <T> TestObserver<T>.awaitOnMainLooper(): TestObserver<T> = apply {
        // Polls for at most 10 seconds, idling the main looper 10 ms at a time and sleeping 10 ms
        // so Glide's threads can progress; on timeout it returns without failing and leaves the
        // later assertions to fail.
        val end = System.currentTimeMillis() + 10_000
        while (valueCount() == 0 && errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun savesTheServedImageAsAJpegInTheAppFiles() {
        val file = ImageDownloader(app).saveToFile(images + "town-hall-1.png", "town-hall").test()
            .awaitOnMainLooper().assertNoErrors().values().single()

        assertEquals(File(app.filesDir, "town-hall.jpeg"), file)
        // A JPEG file starts with the bytes FF D8, and the mask turns Kotlin's signed bytes into
        // 0..255 before the comparison.
        assertEquals(listOf(0xFF, 0xD8), file.readBytes().take(2).map { it.toInt() and 0xFF })
        val bitmap = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(64, bitmap.width)
        val pixel = bitmap.getPixel(32, 32)
        val served = Color.parseColor("#8D6E63")
        // JPEG is lossy, so each channel of the centre pixel may differ from the served colour by
        // up to 3.
        listOf(Color::red, Color::green, Color::blue).forEach { channel ->
            assertTrue(Math.abs(channel(pixel) - channel(served)) <= 3)
        }
    }

    @Test
    fun aGifIsSavedFromItsFrame() {
        val gif = File(app.cacheDir, "dot.gif")
        // An 8 by 8 GIF, all black since a new BufferedImage starts zeroed, is written into the
        // cache dir and passed as a plain path.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "gif", gif)

        val file = ImageDownloader(app).saveToFile(gif.path, "dot").test()
            .awaitOnMainLooper().assertNoErrors().values().single()

        assertEquals(8, file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.width)
    }

    @Test
    fun aFailedLoadReportsImageDownloadErrorAndSavesNothing() {
        ImageDownloader(app).saveToFile(images + "no-such-image.png", "missing").test()
            .awaitOnMainLooper().assertError(ImageDownloader.ImageDownloadError::class.java)

        // After the error, no missing.jpeg is left in the files dir.
        assertTrue(!File(app.filesDir, "missing.jpeg").exists())
    }
}
