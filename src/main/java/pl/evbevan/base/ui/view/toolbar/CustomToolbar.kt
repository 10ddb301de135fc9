/*
 * Inflates its own layout, then in init reads the CustomToolbar attributes once to fill the title,
 * subtitle, divider and four icons. Callers later change the title, the click handlers, the right
 * counter and the right icon's invisibility. Both counter setters store their part and then call
 * updateRightIconCounter, which alone decides whether the right counter shows.
 */
package pl.evbevan.base.ui.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import pl.evbevan.R
import pl.evbevan.databinding.ViewCustomToolbarBinding

/**
 * The screens' toolbar: a title with an optional subtitle, up to two icons on each side and a
 * divider below, all set from the CustomToolbar attributes. An icon without an attribute is gone.
 */
class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Attaching at once means every view in the binding exists before init reads the attributes.
     */
    private val binding = ViewCustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The right icon's counter shows only while it is allowed and has a count to show.
     */
    private var isRightIconCounterVisible = false

    val rightActionIcon: ImageView
        get() = binding.rightActionIcon

    init {
        // The styled attributes are read against defStyle with no default style resource; the
        // array is recycled after the last read.
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomToolbar, defStyle, 0)
        setTitle(attributes.getString(R.styleable.CustomToolbar_ctTitle))
        val subtitle = attributes.getString(R.styleable.CustomToolbar_ctSubtitle)
        binding.toolbarSubtitle.text = subtitle
        // A missing or empty subtitle makes the view gone, so it takes no space.
        binding.toolbarSubtitle.isVisible = !subtitle.isNullOrEmpty()
        // The divider shows unless the attribute is set to false.
        binding.divider.isVisible = attributes.getBoolean(R.styleable.CustomToolbar_ctDividerVisible, true)
        // A missing icon attribute reads as resource id 0, which setupIcon takes as no icon.
        setupIcon(
            binding.leftActionIcon,
            attributes.getResourceId(R.styleable.CustomToolbar_ctLeftIcon, 0),
            attributes.getString(R.styleable.CustomToolbar_ctLeftIconDescription)
        )
        setupIcon(
            binding.leftSecondActionIcon,
            attributes.getResourceId(R.styleable.CustomToolbar_ctLeftSecondIcon, 0),
            attributes.getString(R.styleable.CustomToolbar_ctLeftSecondIconDescription)
        )
        setupIcon(
            binding.rightActionIcon,
            attributes.getResourceId(R.styleable.CustomToolbar_ctRightIcon, 0),
            attributes.getString(R.styleable.CustomToolbar_ctRightIconDescription)
        )
        setupIcon(
            binding.rightSecondActionIcon,
            attributes.getResourceId(R.styleable.CustomToolbar_ctRightSecondIcon, 0),
            attributes.getString(R.styleable.CustomToolbar_ctRightSecondIconDescription)
        )
        attributes.recycle()
        // Both counters start hidden; the right one appears only after it gets text and is
        // allowed.
        binding.leftActionIconCounter.isVisible = false
        binding.rightActionIconCounter.isVisible = false
    }

    fun setTitle(title: CharSequence?) {
        binding.toolbarTitle.text = title
    }

    fun setOnLeftIconClick(onClick: () -> Unit) {
        binding.leftActionIcon.setOnClickListener { onClick() }
    }

    fun setOnRightIconClick(onClick: () -> Unit) {
        binding.rightActionIcon.setOnClickListener { onClick() }
    }

    fun setOnRightSecondIconClick(onClick: () -> Unit) {
        binding.rightSecondActionIcon.setOnClickListener { onClick() }
    }

    /**
     * The description is read out for the counter, since the number alone says nothing.
     */
    fun setRightIconCounter(count: Int, description: String) {
        // Example: count 0 gives the text "0", which is not empty, so a zero still shows when the
        // counter is allowed.
        binding.rightActionIconCounter.text = count.toString()
        binding.rightActionIconCounter.contentDescription = description
        updateRightIconCounter()
    }

    fun setRightIconCounterVisible(isVisible: Boolean) {
        isRightIconCounterVisible = isVisible
        updateRightIconCounter()
    }

    /**
     * Invisible keeps the icon's space, so the title does not move.
     */
    fun setRightIconInvisible(isInvisible: Boolean) {
        binding.rightActionIcon.isInvisible = isInvisible
    }

    private fun updateRightIconCounter() {
        // Example: allowed but never given a count, the text is empty, so the counter stays gone.
        binding.rightActionIconCounter.isVisible =
            isRightIconCounterVisible && !binding.rightActionIconCounter.text.isNullOrEmpty()
    }

    private fun setupIcon(icon: ImageView, iconRes: Int, description: String?) {
        // With id 0 the image and description are left as the layout set them, and the view is
        // hidden below.
        if (iconRes != 0) {
            icon.setImageResource(iconRes)
            icon.contentDescription = description
        }
        // Gone rather than invisible, so an unused icon leaves no gap.
        icon.isVisible = iconRes != 0
    }
}
