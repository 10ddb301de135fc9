package pl.evbevan.base.app

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.evbevan.feature.main.MainActivity
import pl.evbevan.feature.main.MainViewModel
import pl.evbevan.feature.main.model.MainArgs

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    @Test
    fun appFromManifestBuildsTheGraphThatServesMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val component = (app as App).generatedComponent()
        assertTrue(component is DaggerApp_HiltComponents_SingletonC)

        val activity = Robolectric.buildActivity(
            MainActivity::class.java, MainActivity.getNavIntent(app, MainArgs(null))
        ).setup().get()

        // lateinit fields throw unless Hilt injected them
        assertNotNull(activity.exitInterceptor)
        assertNotNull(activity.snackbarHelper)
        // MainViewModel has constructor parameters: only Hilt's factory can make it
        val viewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
        assertSame(viewModel, activity.viewModel)
    }
}
