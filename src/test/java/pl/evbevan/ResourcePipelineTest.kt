package pl.evbevan

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.evbevan.databinding.ViewErrorBinding

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {

    @Test
    fun checkedInLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)

        val binding = ViewErrorBinding.inflate(LayoutInflater.from(context))

        assertNotNull(binding.title)
        assertNotNull(binding.message)
        assertEquals(R.id.icon, binding.icon.id)
    }
}
