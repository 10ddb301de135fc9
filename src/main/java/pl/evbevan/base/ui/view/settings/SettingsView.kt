package pl.evbevan.base.ui.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import pl.evbevan.databinding.ViewSettingsBinding

/**
 * The settings popup content. The switch shows whether push notifications are on; its state is
 * set by the screen from the stored preference, and its clicks are handled there too.
 */
class SettingsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = ViewSettingsBinding.inflate(LayoutInflater.from(context), this, true)

    val notificationsSwitch: SwitchMaterial
        get() = binding.notificationsSwitchView
}
