/*
 * A linear layout that stays hidden until one of the show overloads is called. Every overload ends
 * in the first one, which makes the view visible and fills the title, message and icon of the
 * inflated binding.
 */
package pl.evbevan.base.ui.view.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import pl.evbevan.base.ui.res.RString
import pl.evbevan.base.ui.res.toRString
import pl.evbevan.databinding.ViewErrorBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence
        get() = binding.title.text
        set(value) { binding.title.text = value }

    var message: CharSequence
        get() = binding.message.text
        set(value) { binding.message.text = value }

    init {
        // The view starts hidden so nothing shows before an error is reported, and nothing in this
        // class sets it back to GONE.
        visibility = GONE
    }

    fun show(title: RString, message: RString?, @DrawableRes icon: Int) {
        visibility = VISIBLE
        this.title = title.get(context)
        // A null message becomes empty text, so the message is cleared rather than keeping the
        // text from an earlier call.
        this.message = message?.get(context).orEmpty()
        binding.icon.setImageResource(icon)
    }

    fun show(title: RString, message: RString?, icon: ErrorViewIcon = ErrorViewIcon.ERROR) {
        show(title, message, icon.iconRes)
    }

    fun show(title: Int, message: Int, icon: Int) {
        show(title.toRString(), message.toRString(), icon)
    }

    /**
     * Title-only variant: it passes a null message, which the main overload turns into empty text.
     */
    fun show(title: RString, icon: ErrorViewIcon = ErrorViewIcon.ERROR) {
        show(title, null, icon.iconRes)
    }

    fun show(title: Int, icon: ErrorViewIcon = ErrorViewIcon.ERROR) {
        show(title.toRString(), icon)
    }
}
