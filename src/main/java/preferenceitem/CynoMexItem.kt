/*
 * A setting row of type 21 whose title always reads the current cynoMex value.
 */
package preferenceitem

class CynoMexItem(var cynoMex: String) : SettingItem {
    override val type: Int
        get() = 21
    /**
     * Always reads false, and any assigned value is dropped.
     */
    override var isChecked: Boolean
        get() = false
        set(value) {}

    override fun setSummary(s: String) {}

    override val iconRes: Int
        get() = 0

    // 語系直接顯示在 title 就好，summary 放空字串
    override val summary: String
        get() = ""

    override val title: String
        get() = cynoMex
}
