package preferenceitem

/**
 * Blank space between rows; it shows nothing, like the divider row.
 */
class SpacerItem : SettingItem {
    override val type: Int
        get() = 10
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override val iconRes: Int
        get() = 0
    override val title: String
        get() = ""
    override val summary: String
        get() = ""

    override fun setSummary(s: String) = Unit
}
