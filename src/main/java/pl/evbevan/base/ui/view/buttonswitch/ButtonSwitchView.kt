/*
 * A two-button segmented switch that styles one button as selected and the other as unselected.
 * XML attributes supply the button texts, the initial selection and both text colours, and they
 * are read once in init. A tap updates the styling, calls the selection listener and scrolls any
 * attached ViewPager or ViewPager2 to the matching page. Page changes coming from a pager flow
 * back through setSelectedButton without calling the listener. The ViewPager2 callback follows
 * window attachment, so it is dropped on detach and restored on reattach.
 */
package pl.evbevan.base.ui.view.buttonswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.properties.Delegates
import pl.evbevan.R
import pl.evbevan.base.extension.getColor
import pl.evbevan.base.extension.getDrawable
import pl.evbevan.base.extension.hideSoftKeyboard
import pl.evbevan.databinding.ViewButtonSwitchBinding

class ButtonSwitchView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attributeSet, defStyleAttr
) {
    private val binding: ViewButtonSwitchBinding = ViewButtonSwitchBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    /**
     * Defaults to a no-op so taps work before any listener is set; only user taps call it.
     */
    private var onButtonSelectedListener: (SelectedButton) -> Unit = {}

    private var viewPager: ViewPager? = null

    private var viewPager2: ViewPager2? = null

    /**
     * Lazy, so the drawable is fetched once and reused each time a button becomes selected.
     */
    private val selectedBackground by lazy {
        getDrawable(R.drawable.bg_button_switch_selected)
    }

    private val unselectedBackground by lazy {
        getDrawable(R.drawable.bg_button_switch_unselected)
    }

    /**
     * Assigned in init before the first setSelectedButton call; Delegates.notNull throws if it is
     * read earlier.
     */
    private var selectedTextColor by Delegates.notNull<Int>()
    private var unselectedTextColor by Delegates.notNull<Int>()

    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The page position is used as the enum ordinal, so page 0 selects Left and page 1
            // selects Right, and a pager with more pages would throw here.
            setSelectedButton(SelectedButton.values()[position])
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered again after a detach; unregistering first keeps it from being registered twice.
        viewPager2?.apply {
            unregisterOnPageChangeCallback(viewPagerCallback)
            registerOnPageChangeCallback(viewPagerCallback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager2?.unregisterOnPageChangeCallback(viewPagerCallback)
    }

    fun setupWithViewPager(viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
        // Registers immediately; if the view is attached later, onAttachedToWindow unregisters
        // before re-registering, so the callback is not added twice.
        viewPager2.registerOnPageChangeCallback(viewPagerCallback)
    }

    fun setOnButtonSelectedListener(listener: (SelectedButton) -> Unit) {
        this.onButtonSelectedListener = listener
    }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ButtonSwitchView, defStyleAttr, 0)
        val leftTextResId = typedArray.getResourceId(R.styleable.ButtonSwitchView_bsLeftButtonText, 0)
        val rightTextResId = typedArray.getResourceId(R.styleable.ButtonSwitchView_bsRightButtonText, 0)
        // This is an enum ordinal: 0, the default, is Left and 1 is Right; any other value throws
        // at the lookup below.
        val initSelectedButton = typedArray.getInt(R.styleable.ButtonSwitchView_bsSelectedButton, 0)
        selectedTextColor = typedArray.getColor(R.styleable.ButtonSwitchView_bsSelectedTextColor, getColor(R.color.scorpion))
        unselectedTextColor = typedArray.getColor(R.styleable.ButtonSwitchView_bsUnselectedTextColor, getColor(R.color.bombay))

        // A resource id of 0 means the attribute was absent, so the layout's own text is kept.
        if (leftTextResId != 0) binding.leftButton.setText(leftTextResId)
        if (rightTextResId != 0) binding.rightButton.setText(rightTextResId)

        setSelectedButton(SelectedButton.values()[initSelectedButton])
        setupOnClickListeners()
        typedArray.recycle()
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // Not used
            }

            // Unlike the ViewPager2 callback, a swipe here also hides the soft keyboard.
            override fun onPageSelected(position: Int) {
                this@ButtonSwitchView.hideSoftKeyboard()
                setSelectedButton(SelectedButton.values()[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Not used
            }
        })
    }

    /**
     * Only restyles the two buttons; it neither calls the listener nor moves a pager, so
     * programmatic and pager-driven changes stay silent.
     */
    fun setSelectedButton(selectedButton: SelectedButton) {
        when (selectedButton) {
            SelectedButton.Left -> {
                setSelectedAttrs(binding.leftButton)
                setUnselectedAttrs(binding.rightButton)
            }

            SelectedButton.Right -> {
                setSelectedAttrs(binding.rightButton)
                setUnselectedAttrs(binding.leftButton)
            }
        }
    }

    private fun setSelectedAttrs(button: TextView) {
        button.background = selectedBackground
        button.setTextColor(selectedTextColor)
    }

    private fun setUnselectedAttrs(button: TextView) {
        button.background = unselectedBackground
        button.setTextColor(unselectedTextColor)
    }

    /**
     * Gates taps only; when false, pager swipes and setSelectedButton still change the selection.
     */
    var isClickEnabled: Boolean = true

    /**
     * Each tap restyles first, then notifies, then smooth-scrolls the attached pagers; the pager's
     * page callback then reapplies the same selection, which changes nothing.
     */
    private fun setupOnClickListeners() {
        binding.leftButton.setOnClickListener {
            if (!isClickEnabled) return@setOnClickListener
            hideSoftKeyboard()
            setSelectedButton(SelectedButton.Left)
            onButtonSelectedListener(SelectedButton.Left)
            viewPager?.setCurrentItem(SelectedButton.Left.ordinal, true)
            viewPager2?.setCurrentItem(SelectedButton.Left.ordinal, true)
        }

        binding.rightButton.setOnClickListener {
            if (!isClickEnabled) return@setOnClickListener
            setSelectedButton(SelectedButton.Right)
            hideSoftKeyboard()
            onButtonSelectedListener(SelectedButton.Right)
            viewPager?.setCurrentItem(SelectedButton.Right.ordinal, true)
            viewPager2?.setCurrentItem(SelectedButton.Right.ordinal, true)
        }
    }
}
