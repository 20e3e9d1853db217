package preferenceitem

import androidx.annotation.DrawableRes

/**
 * Single-line row that runs an action; [action] 0 to 3 (clear cache, open-source notice, privacy,
 * service description) gives types 16 to 19.
 */
class ActionItem(
    @DrawableRes override val iconRes: Int,
    override val title: String,
    action: Int
) : SettingItem {
    override val type: Int = 16 + action
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override val summary: String
        get() = ""

    override fun setSummary(s: String) = Unit
}
