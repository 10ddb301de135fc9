package pl.evbevan

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.evbevan.host.AppHost

/**
 * Starts the app as a device does (start.sh runs it; the normal test run leaves it out): the
 * launcher activity from the manifest, then every screen the app opens. Optional steps, given as
 * -Dsteps="tap:Quiz;wait:2000;back", act as a user would. Each screen shown is printed with its
 * texts and saved as a PNG in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    private val host = AppHost()
    private var shown = 0

    @Test
    fun start() {
        println("Backend stand-in: ${AppHost.backend.baseUrl()}")
        host.launchApp()
        show()
        host.settle(2000)
        show()
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val (verb, arg) = (step.trim().split(':', limit = 2) + "").let { it[0] to it[1] }
            println("> $step")
            when (verb) {
                "tap" -> host.tap(arg)
                "back" -> host.back()
                "wait" -> host.settle(arg.toLong())
                else -> error("Unknown step $step: use tap:TEXT, back, wait:MILLIS")
            }
            host.settle(1000)
            show()
        }
    }

    private fun show() {
        val name = host.latestDialog()?.let { "${host.activity.javaClass.simpleName} (dialog)" }
            ?: host.activity.javaClass.simpleName
        val file = File("target/screens/%02d-%s.png".format(++shown, name.substringBefore(' ')))
        host.screenshot(file)
        println("== Screen $shown: $name  [${file.path}]")
        host.texts().forEach { println("   $it") }
    }
}
