package pl.evbevan.base.utils

import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectivityChecker @Inject constructor(private val connectivityManager: ConnectivityManager) {

    /**
     * True while the active network is connected; it says nothing about whether the backend answers.
     */
    @Suppress("DEPRECATION")
    fun isInternetAvailable(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
