package preferenceitem

import androidx.annotation.DrawableRes

/**
 * A row of the settings list. [type] is the row's view type in SettingsAdapter, which picks its
 * layout and holder, and tells the holder which setting a click on the row is for.
 */
interface SettingItem {
    val type: Int
    var isChecked: Boolean

    @get:DrawableRes
    val iconRes: Int
    val title: String
    val summary: String

    fun setSummary(s: String)
}
