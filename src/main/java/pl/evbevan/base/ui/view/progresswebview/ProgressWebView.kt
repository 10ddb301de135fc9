/*
 * Hosts a web view and a progress bar, showing the bar while content loads and hiding it when the
 * web view reports a finished page. The loading state is the bar's visibility itself, so setting
 * isLoading from outside shows or hides the bar directly.
 */
package pl.evbevan.base.ui.view.progresswebview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import pl.evbevan.databinding.ViewProgressWebViewBinding

class ProgressWebView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {

    private val binding: ViewProgressWebViewBinding

    var isLoading: Boolean
        get() = binding.internalProgressBar.isVisible
        set(value) {
            binding.internalProgressBar.isVisible = value
        }

    init {
        binding = ViewProgressWebViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.apply {
            internalWebView.setOnPageLoadedListener {
                this@ProgressWebView.isLoading = false
            }
        }
    }

    fun setContent(content: String) {
        // The bar is shown before the load starts, and the listener set in init clears it once the
        // page finishes.
        isLoading = true
        binding.internalWebView.setContent(content)
    }

    fun clearContent() {
        binding.internalWebView.clearContent()
    }
}
