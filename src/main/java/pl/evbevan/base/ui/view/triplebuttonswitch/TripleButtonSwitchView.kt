/*
 * A three-button switch that highlights one of Left, Center or Right and can be kept in step with
 * a ViewPager or ViewPager2. Construction inflates the layout, reads the button texts and the
 * starting button from XML attributes, styles the buttons and wires the click handlers. A click
 * restyles the buttons, notifies the listener and scrolls any attached pager. A page change coming
 * from a pager only restyles the buttons and does not notify the listener.
 */
package pl.evbevan.base.ui.view.triplebuttonswitch

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import pl.evbevan.R
import pl.evbevan.base.extension.getColor
import pl.evbevan.base.extension.getDrawable
import pl.evbevan.base.extension.hideSoftKeyboard
import pl.evbevan.databinding.ViewTripleButtonSwitchBinding

class TripleButtonSwitchView @JvmOverloads constructor(context: Context,
                                                       attributeSet: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewTripleButtonSwitchBinding

    /**
     * These are resolved lazily on first use, and one instance of each is shared by all three
     * buttons.
     */
    private val selectedBackground: Drawable by lazy { getDrawable(R.drawable.bg_button_switch_selected) }
    private val unselectedBackground: Drawable by lazy { getDrawable(R.drawable.bg_button_switch_unselected) }
    private val selectedTextColor: Int by lazy { getColor(R.color.scorpion) }
    private val unselectedTextColor: Int by lazy { getColor(R.color.bombay) }

    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    private var onButtonSelectedListener: ((TripleSelectedButton) -> Unit)? = null

    /**
     * The page position is used as an enum ordinal, so page 0 maps to Left, 1 to Center and 2 to
     * Right. This callback only restyles the buttons and never invokes onButtonSelectedListener.
     */
    private var viewPagerCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setSelectedButton(TripleSelectedButton.values()[position])
        }
    }

    init {
        binding = ViewTripleButtonSwitchBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        )

        // Passing defStyleAttr lets theme defaults apply. The array stays open until recycle() at
        // the end of init, after every attribute has been read.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TripleButtonSwitchView, defStyleAttr, 0)

        val leftText = typedArray.getResourceId(R.styleable.TripleButtonSwitchView_tbsLeftButtonText, 0)
        val centerText = typedArray.getResourceId(R.styleable.TripleButtonSwitchView_tbsCenterButtonText, 0)
        val rightText = typedArray.getResourceId(R.styleable.TripleButtonSwitchView_tbsRightButtonText, 0)
        // The value is used as an ordinal, so 2 selects Right. When the attribute is absent, the
        // default 0 selects Left.
        val startingButton = typedArray.getInt(R.styleable.TripleButtonSwitchView_tbsSelectedButton, 0)

        /* Only set if the text attribute was provided */
        if (leftText != 0) binding.leftButton.setText(leftText)
        if (centerText != 0) binding.centerButton.setText(centerText)
        if (rightText != 0) binding.rightButton.setText(rightText)

        // No listener is notified here, because setOnButtonSelectedListener cannot have been
        // called yet during construction.
        setSelectedButton(TripleSelectedButton.values()[startingButton])
        setupOnClickListeners()
        typedArray.recycle()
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

    /**
     * The callback is registered right away. If the view attaches later, onAttachedToWindow
     * unregisters it and registers it again, so it is never registered twice.
     */
    fun setupWithViewPager(viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
        viewPager2.registerOnPageChangeCallback(viewPagerCallback)
    }

    fun setOnButtonSelectedListener(listener: ((TripleSelectedButton) -> Unit)) {
        this.onButtonSelectedListener = listener
    }

    /**
     * This view keeps no reference to the anonymous listener, so it cannot remove the listener
     * later. Unlike the ViewPager2 callback, this path also hides the soft keyboard when the page
     * changes.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                hideSoftKeyboard()
                setSelectedButton(TripleSelectedButton.values()[position])
            }
        })
    }

    /**
     * Exactly one button gets the selected style and the other two get the unselected style, so
     * the result depends only on the argument and not on the previous state. This method neither
     * notifies the listener nor moves a pager.
     */
    fun setSelectedButton(selectedButton: TripleSelectedButton) {
        when (selectedButton) {
            TripleSelectedButton.Left -> {
                setSelectedAttrs(binding.leftButton)
                setUnselectedAttrs(binding.centerButton, binding.rightButton)
            }
            TripleSelectedButton.Center -> {
                setSelectedAttrs(binding.centerButton)
                setUnselectedAttrs(binding.leftButton, binding.rightButton)
            }
            TripleSelectedButton.Right -> {
                setSelectedAttrs(binding.rightButton)
                setUnselectedAttrs(binding.leftButton, binding.centerButton)
            }
        }
    }

    private fun setSelectedAttrs(button: TextView) {
        button.background = selectedBackground
        button.setTextColor(selectedTextColor)
    }

    /**
     * Takes a vararg, so each branch of setSelectedButton can reset both of its other buttons in
     * one call.
     */
    private fun setUnselectedAttrs(vararg buttons: TextView) {
        for (button in buttons) {
            button.background = unselectedBackground
            button.setTextColor(unselectedTextColor)
        }
    }

    /**
     * Each handler follows the same order: hide the keyboard, restyle, notify the listener, then
     * smooth-scroll whichever pager is attached to the button's ordinal. If the page actually
     * changes, the pager's page callback then calls setSelectedButton again with the same button,
     * which only reapplies the same styling.
     */
    private fun setupOnClickListeners() {
        binding.leftButton.setOnClickListener {
            hideSoftKeyboard()
            setSelectedButton(TripleSelectedButton.Left)
            onButtonSelectedListener?.invoke(TripleSelectedButton.Left)
            viewPager?.setCurrentItem(TripleSelectedButton.Left.ordinal, true)
            viewPager2?.setCurrentItem(TripleSelectedButton.Left.ordinal, true)
        }
        binding.centerButton.setOnClickListener {
            hideSoftKeyboard()
            setSelectedButton(TripleSelectedButton.Center)
            onButtonSelectedListener?.invoke(TripleSelectedButton.Center)
            viewPager?.setCurrentItem(TripleSelectedButton.Center.ordinal, true)
            viewPager2?.setCurrentItem(TripleSelectedButton.Center.ordinal, true)
        }
        binding.rightButton.setOnClickListener {
            hideSoftKeyboard()
            setSelectedButton(TripleSelectedButton.Right)
            onButtonSelectedListener?.invoke(TripleSelectedButton.Right)
            viewPager?.setCurrentItem(TripleSelectedButton.Right.ordinal, true)
            viewPager2?.setCurrentItem(TripleSelectedButton.Right.ordinal, true)
        }
    }
}
