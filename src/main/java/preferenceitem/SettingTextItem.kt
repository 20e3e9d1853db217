package preferenceitem

import androidx.annotation.DrawableRes

/**
 * Two-line row whose text can be replaced after the list is built (the referee row).
 */
open class SettingTextItem(
    @DrawableRes override val iconRes: Int,
    override val title: String,
    private var text: String,
    override val type: Int
) : SettingItem {
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override val summary: String
        get() = text

    override fun setSummary(s: String) {
        text = s
    }
}
