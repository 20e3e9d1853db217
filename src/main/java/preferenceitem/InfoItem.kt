package preferenceitem

import androidx.annotation.DrawableRes

/**
 * The referee row before a referee is chosen: a two-line row (type 15) with a prompt.
 */
class InfoItem(@DrawableRes iconRes: Int, title: String, summary: String) :
    SettingTextItem(iconRes, title, summary, 15)
