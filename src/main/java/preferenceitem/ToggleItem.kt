package preferenceitem

import androidx.annotation.DrawableRes

/**
 * Switch row. [toggle] 0 to 4 are the push switches (types 1 to 5), 5 to 7 the e-mail switches
 * (types 7 to 9) and 8 the SMS switch (type 20).
 */
class ToggleItem(
    @DrawableRes override val iconRes: Int,
    override val title: String,
    private var text: String,
    override var isChecked: Boolean,
    toggle: Int
) : SettingItem {
    override val type: Int = when {
        toggle <= 4 -> toggle + 1
        toggle <= 7 -> toggle + 2
        else -> 20
    }
    override val summary: String
        get() = text

    override fun setSummary(s: String) {
        text = s
    }
}
