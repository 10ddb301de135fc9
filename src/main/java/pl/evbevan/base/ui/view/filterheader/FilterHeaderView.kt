/*
 * A header with a title and a select-all button whose label switches between check-all and
 * uncheck-all text to follow isChecked. Its starting checked state, title and button visibility
 * come from XML attributes. Clicks report the current isChecked to the caller, and the view never
 * changes that value itself, so the caller must set isChecked after acting on a click to update
 * the label.
 */
package pl.evbevan.base.ui.view.filterheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.evbevan.R
import pl.evbevan.databinding.ViewFilterHeaderBinding

class FilterHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = ViewFilterHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment updates the button label, so the flag and the text cannot drift apart.
     */
    var isChecked = false
        set(value) {
            field = value
            binding.selectAll.setText(
                if (value) R.string.filter_header_uncheck_all else R.string.filter_header_check_all
            )
        }

    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FilterHeaderView,
            defStyle,
            0
        )
        // Assigning through the setter here also sets the starting label, which is check-all by
        // default.
        isChecked = attributes.getBoolean(R.styleable.FilterHeaderView_fhChecked, false)
        val titleRes = attributes.getResourceId(R.styleable.FilterHeaderView_fhTitle, 0)
        // A value of 0 means no title attribute was given, so the title keeps the text from the
        // layout.
        if (titleRes != 0) {
            binding.title.setText(titleRes)
        }
        // The button is visible unless the attribute explicitly turns it off.
        binding.selectAll.isVisible =
            attributes.getBoolean(R.styleable.FilterHeaderView_fhCheckAllEnabled, true)
        attributes.recycle()
    }

    fun setOnSelectAllClickListener(action: (isChecked: Boolean) -> Unit) {
        binding.selectAll.setOnClickListener {
            action(isChecked)
        }
    }
}
