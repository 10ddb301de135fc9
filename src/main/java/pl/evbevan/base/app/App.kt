/*
 * Sets up app-wide services at startup: logging, time-zone data, notification channels and an
 * RxJava global error handler.
 */
package pl.evbevan.base.app

import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import pl.evbevan.feature.notifications.channel.NotificationChannelFactory
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Timber is planted first so later steps can log. The channel factory is only usable after
     * super.onCreate, where Hilt injects fields.
     */
    override fun onCreate() {
        super.onCreate()
        setupTimber()
        setupThreeTen()
        setupNotificationChannels()
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            Timber.e(e, "RxJava Global Error Handler")
        }
    }

    private fun setupThreeTen() {
        AndroidThreeTen.init(this)
    }

    private fun setupTimber() {
        Timber.plant(Timber.DebugTree())
    }

    @Inject
    lateinit var notificationChannelFactory: NotificationChannelFactory

    private fun setupNotificationChannels() {
        notificationChannelFactory.setupGroupsAndChannels(this)
    }
}
