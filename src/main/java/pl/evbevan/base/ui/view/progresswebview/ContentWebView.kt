/*
 * A transparent WebView with JavaScript enabled that renders an HTML fragment inside a full
 * document carrying the bundled stylesheet. It starts at alpha 0 and relies on
 * AnimatedWebViewClient to fade it in after the first page, forwarding each finished page to a
 * listener that can be set later.
 */
package pl.evbevan.base.ui.view.progresswebview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

internal class ContentWebView
@JvmOverloads
constructor(context: Context,
            attributeSet: AttributeSet? = null,
            defStyle: Int = 0) : WebView(context, attributeSet, defStyle) {

    private var onPageLoadedListener: (() -> Unit)? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        overScrollMode = View.OVER_SCROLL_NEVER
        alpha = 0f
        // The lambda reads the field when it runs, so a listener set after construction still
        // receives every callback.
        webViewClient = AnimatedWebViewClient(context, this) { onPageLoadedListener?.invoke() }

        initSettings()
    }

    private fun initSettings() {
        settings.javaScriptEnabled = true
    }

    fun setOnPageLoadedListener(listener: () -> Unit) {
        onPageLoadedListener = listener
    }

    fun setContent(content: String) {
        // With this base URL, relative URLs in the stylesheet or content resolve against the app's
        // font resources.
        loadDataWithBaseURL(
            "file:///android_res/font/",
            "<!doctype html><html lang=\"pl\"><head><meta charset=\"utf-8\">${
                CSSProvider.details(
                    context
                )
            }</head><body>" +
                    "$content" +
                    "</body></html>",
            "text/html",
            "UTF-8",
            null
        )
    }

    fun clearContent() {
        // Loading about:blank also finishes a page, so the listener fires again.
        loadUrl("about:blank")
    }
}
