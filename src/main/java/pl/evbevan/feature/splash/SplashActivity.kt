/*
 * Shows the splash layout and opens the main screen when its view model emits the navigation
 * command; the delay is kept in the view model.
 */
package pl.evbevan.feature.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import pl.evbevan.databinding.ActivitySplashBinding
import pl.evbevan.feature.main.MainActivity
import pl.evbevan.feature.main.model.MainArgs

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Inflated on first access without locking, so it must only be read from one thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDecorFitsSystemWindows()
    }

    override fun renderCommand(command: SplashCommand) {
        when (command) {
            SplashCommand.NavigateToMain -> {
                startActivity(MainActivity.getNavIntent(this, MainArgs(null)))
            }
        }
    }

    private fun setDecorFitsSystemWindows() {
        // Passing true lays the content out inside the system bars instead of drawing it behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }
}
