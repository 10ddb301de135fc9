package pl.evbevan.base.utils

import android.content.Intent
import android.net.Uri
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Intents handed to other apps: maps navigation, phone, e-mail and browser.
 */
@Singleton
class ExternalIntentProvider @Inject constructor() {

    /**
     * Opens navigation to the point in a maps app, or the maps page in a browser.
     */
    fun createMapIntent(latitude: Double, longitude: Double): Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(String.format(Locale.US, MAPS_NAVIGATION_URL, latitude, longitude))
    )

    fun createPhoneIntent(phone: String): Intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))

    fun createEmailIntent(email: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))

    fun createWebBrowserIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    companion object {
        private const val MAPS_NAVIGATION_URL = "https://www.google.com/maps/dir/?api=1&destination=%f,%f"
    }
}
