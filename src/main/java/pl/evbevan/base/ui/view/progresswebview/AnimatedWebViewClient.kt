/*
 * Keeps the hosted view invisible until its first page finishes, then fades it in over 500 ms, and
 * reports every finished page to an optional listener. It also intercepts every link the page
 * tries to open. It hands mailto, tel, sms/mms and http(s) links to other apps through intents and
 * swallows any other scheme. The context and view are held only weakly, so once either has been
 * collected the fade or the intent launch is skipped without error.
 */
package pl.evbevan.base.ui.view.progresswebview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.graphics.Bitmap
import android.net.MailTo
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import java.lang.ref.WeakReference

internal class AnimatedWebViewClient(
    context: Context,
    view: View,
    private val onPageLoadedListener: (() -> Unit)?
) : WebViewClient() {

    private val contextRef = WeakReference(context)
    private val viewRef = WeakReference(view)
    /**
     * Set after the first finished page. Later loads neither hide nor fade the view; the listener
     * runs for every finished page.
     */
    private var isLoaded = false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Only loads before the first finished page blank the view, so later loads of new content
        // do not flicker back to transparent.
        if (!isLoaded) {
            viewRef.get()?.apply {
                alpha = 0.0f
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (!isLoaded) {
            viewRef.get()?.apply {
                animate()
                    .withStartAction {
                        // Resetting alpha when the animation starts makes the fade always run from
                        // fully transparent, whatever alpha was set in between.
                        alpha = 0.0f
                    }
                    .alpha(1.0f)
                    .setDuration(500)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
            }

            isLoaded = true
        }
        // ProgressWebView relies on this call to hide its progress bar.
        onPageLoadedListener?.invoke()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        overrideLoading(request.url.toString())

    /**
     * This String overload is the one older platform versions call; both overloads funnel into
     * overrideLoading.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        overrideLoading(url)

    /**
     * Every branch returns true, so the WebView never navigates by itself; a tapped https link,
     * for example, leaves the current content in place and goes to an ACTION_VIEW intent instead.
     */
    private fun overrideLoading(url: String): Boolean {
        val context = contextRef.get()
        return when {
            url.startsWith("mailto:") -> {
                startMailActivity(url, context)
                true
            }
            url.startsWith("tel:") -> {
                startPhoneActivity(url, context)
                true
            }
            // `or` is the non-short-circuit Boolean infix, so all four prefixes are tested; the
            // result is the same as with ||.
            url.startsWith("sms:")
                    or url.startsWith("smsto:")
                    or url.startsWith("mms:")
                    or url.startsWith("mmsto:") -> {
                startSMSActivity(url, context)
                true
            }
            url.startsWith("https://")
                    or url.startsWith("http://") -> {
                startViewActivity(url, context)
                true
            }
            else -> {
                // Any other scheme, such as javascript: or file:, is consumed and dropped.
                true
            }
        }
    }

    private fun startViewActivity(url: String, context: Context?) {
        val intent = Intent(ACTION_VIEW)
        intent.data = url.toUri()
        context?.startActivityIfHandled(intent)
    }

    private fun startSMSActivity(url: String, context: Context?) {
        val intent = Intent(
            ACTION_VIEW,
            url.toUri()
        )
        context?.startActivityIfHandled(intent)
    }

    private fun startPhoneActivity(url: String, context: Context?) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, url.toUri())
        context?.startActivityIfHandled(intent)
    }

    private fun startMailActivity(url: String, context: Context?) {
        // The caller has already checked the mailto: prefix, which MailTo.parse requires.
        val mailTo = MailTo.parse(url)
        context?.startActivityIfHandled(
            newEmailIntent(
                mailTo.to,
                mailTo.subject,
                mailTo.body,
                mailTo.cc
            )
        )
    }

    private fun newEmailIntent(
        address: String?,
        subject: String?,
        body: String?,
        cc: String?
    ): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the matching apps to ones that handle email.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // CC becomes a one-element array only when the link has one; otherwise the extra is null.
        intent.putExtra(Intent.EXTRA_CC, cc?.let { arrayOf(it) })
        return intent
    }

    private fun Context.startActivityIfHandled(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device takes the link (a tablet has no dialer), so the tap does nothing.
        }
    }
}
