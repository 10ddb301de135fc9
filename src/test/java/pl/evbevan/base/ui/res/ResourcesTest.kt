/*
 * Checks, under Robolectric at xxhdpi, that the string, colour and image wrappers resolve against
 * the application context and still match after a write-and-read round trip through a Parcel. It
 * also checks that the dp extension scales by screen density. Each wrapper is built by an
 * extension on a resource id or a plain value, then read back with get(context) or compared
 * through its value.
 */
package pl.evbevan.base.ui.res

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.evbevan.R
import pl.evbevan.base.extension.dp

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class ResourcesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Writes the receiver into a fresh Parcel, rewinds to position 0 so the read starts at the
     * written data, and reads it back with the receiver's class loader; the parcel is recycled
     * only after the read.
     */
    private fun <T : Parcelable> T.throughParcel(): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(javaClass.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun stringsColorsAndImagesResolveAgainstAContextAndSurviveAParcel() {
        val tooShort = R.string.error_field_too_short.toRString(3)
        assertEquals("Too short: enter at least 3 characters.", tooShort.get(context))
        assertEquals("Too short: enter at least 3 characters.", tooShort.throughParcel().get(context))
        assertEquals("Toruń", "Toruń".toRString().throughParcel().get(context))
        assertEquals("This field is required.", toRString(R.string.error_required_field).get(context))

        assertEquals(Color.parseColor("#D4D7D9"), R.color.iron.toRColor().get(context))
        assertEquals(Color.RED, Color.RED.toPlainRColor().get(context))

        val images = listOf(File(context.filesDir, "fort.jpeg").toRImage(), "http://127.0.0.1/images/fort-1.png".toRImage(), R.drawable.ic_image_placeholder.toRImage())
        assertEquals(images, images.map { it.throughParcel() })
        // value hands back what each image was made from: the File, the URL string or the drawable
        // id.
        assertEquals(listOf(File(context.filesDir, "fort.jpeg"), "http://127.0.0.1/images/fort-1.png", R.drawable.ic_image_placeholder), images.map { it.value })
    }

    @Test
    fun dpFollowsTheScreenDensity() {
        // At xxhdpi the density is 3, so 10 gives 30, 1.5 gives 4.5 and 2.5 gives 7.5, which the
        // expected list shows as 5 and 8.
        assertEquals(listOf(30, 5, 8), listOf(10.dp, 1.5f.dp, 2.5.dp))
    }
}
