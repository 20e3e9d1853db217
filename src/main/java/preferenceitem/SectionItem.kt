package preferenceitem

/**
 * Section header row; [section] 0, 1 or 2 picks one of the adapter's three header types.
 */
class SectionItem(override val title: String, section: Int) : SettingItem {
    override val type: Int = SECTION_TYPES[section]
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override val iconRes: Int
        get() = 0
    override val summary: String
        get() = ""

    override fun setSummary(s: String) = Unit

    private companion object {
        val SECTION_TYPES = intArrayOf(0, 6, 11)
    }
}
