package preferenceitem

import androidx.annotation.DrawableRes

/**
 * Row that runs an action, typed for the holder that dispatches it: [action] 0 (clear cache) gives
 * type 12, 1 (open-source notice) 22, 3 (service description) 18; 2 (privacy), which no holder
 * dispatches, 14.
 */
class ActionItem(
    @DrawableRes override val iconRes: Int,
    override val title: String,
    action: Int
) : SettingItem {
    override val type: Int = intArrayOf(12, 22, 14, 18)[action]
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override val summary: String
        get() = ""

    override fun setSummary(s: String) = Unit
}
