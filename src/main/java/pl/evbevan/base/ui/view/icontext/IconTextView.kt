/*
 * A row with optional start and end icons, a title and a subtitle, whose text can be underlined
 * according to textStyle. The init block reads textStyle before it sets the title and subtitle,
 * because getStyledText depends on it. Titles set later through the setTitleOrHide methods also
 * use the style, but plain assignments to title or subtitle are not styled. The setTitleOrHide
 * methods hide the whole view when the title is null or blank.
 */
package pl.evbevan.base.ui.view.icontext

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import pl.evbevan.R
import pl.evbevan.databinding.ViewIconTextBinding

class IconTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = ViewIconTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is only read when text passes through getStyledText, so changing it later does not
     * restyle text already shown.
     */
    var textStyle: TextStyle = TextStyle.NORMAL

    var title: CharSequence?
        get() = binding.titleText.text
        set(value) {
            binding.titleText.text = value
        }

    var subtitle: CharSequence?
        get() = binding.subtitleText.text
        set(value) {
            // Any assignment, even null, makes the subtitle visible.
            binding.subtitleText.isVisible = true
            binding.subtitleText.text = value
        }

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.IconTextView, defStyle, 0)
        val startDrawable = attributes.getResourceId(R.styleable.IconTextView_itDrawableStart, 0)
        val endDrawable = attributes.getResourceId(R.styleable.IconTextView_itDrawableEnd, 0)
        val titleText = attributes.getString(R.styleable.IconTextView_itTitle)
        val subtitleText = attributes.getString(R.styleable.IconTextView_itSubtitle)
        val textStyleOrdinal = attributes.getInt(R.styleable.IconTextView_itTextStyle, 0)
        // The enum is looked up by ordinal, so an itTextStyle value outside the enum's range, such
        // as 2, throws.
        textStyle = TextStyle.values().associateBy { it.ordinal }[textStyleOrdinal]
            ?: throw IllegalArgumentException()
        if (startDrawable != 0) {
            binding.startIcon.setImageDrawable(ContextCompat.getDrawable(context, startDrawable))
        }
        if (endDrawable != 0) {
            binding.endIcon.setImageDrawable(ContextCompat.getDrawable(context, endDrawable))
        }
        titleText?.let { title = getStyledText(it) }
        subtitleText?.let { subtitle = getStyledText(it) }
        attributes.recycle()
    }

    fun setOnClickListener(onClick: () -> Unit) {
        binding.root.setOnClickListener {
            onClick()
        }
    }

    fun setTitleOrHide(title: String?) {
        // GONE means the view takes no space, and the old title text is left unchanged.
        if (title.isNullOrBlank()) {
            isGone = true
        } else {
            isVisible = true
            this.title = getStyledText(title)
        }
    }

    fun setTitleOrHideWithListener(title: String?, onClick: (title: String) -> Unit) {
        if (title.isNullOrBlank()) {
            isGone = true
        } else {
            this.isVisible = true
            this.title = getStyledText(title)
            // Each call replaces the earlier listener, so onClick always receives the latest
            // title.
            this.setOnClickListener {
                onClick(title)
            }
        }
    }

    private fun getStyledText(text: String): CharSequence =
        when (textStyle) {
            TextStyle.NORMAL -> text
            TextStyle.UNDERLINE -> {
                val ssb = SpannableStringBuilder()
                val underlineSpan = UnderlineSpan()
                // The builder is new, so start is 0 and the span covers the whole text. For
                // example, "Help" is underlined over 0..4.
                val start = ssb.length
                ssb.append(text)
                ssb.setSpan(underlineSpan, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The text is copied into an immutable SpannedString, so the returned text cannot
                // be edited.
                SpannedString(ssb)
            }
        }

    enum class TextStyle {
        NORMAL,
        UNDERLINE
    }
}
