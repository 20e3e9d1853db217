/*
 * A setting row of type 22 showing a drawable icon and a title; its checked state and summary are
 * fixed and ignore writes.
 */
package preferenceitem

import androidx.annotation.DrawableRes

class IconTitleItem(
    @DrawableRes override val iconRes: Int,
    override val title: String
) : SettingItem {
    override val type: Int
        get() = 22
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override fun setSummary(s: String) = Unit
    override val summary: String
        get() = ""
}
