package preferenceitem

import androidx.annotation.DrawableRes

/**
 * Two-line row that opens something; [function] 0 (version), 1 (rating) or 2 (referee) gives
 * types 12 to 14.
 */
class FunctionItem(
    @DrawableRes override val iconRes: Int,
    override val title: String,
    private var text: String,
    function: Int
) : SettingItem {
    override val type: Int = 12 + function
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override val summary: String
        get() = text

    override fun setSummary(s: String) {
        text = s
    }
}
