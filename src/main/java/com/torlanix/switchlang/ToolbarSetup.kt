package com.torlanix.switchlang

import androidx.appcompat.widget.Toolbar
import app.res2.ColorRes
import app.theme.ColorUtils
import app.theme.ThemeManager

/**
 * Colours the host's toolbar in the shop's theme, as the other full-screen pages do: the title in
 * the navigation font colour, the bar in the navigation background colour. No toolbar, nothing
 * done.
 */
fun setupToolbar(toolbar: Toolbar?) {
    toolbar ?: return
    toolbar.setTitleTextColor(
        ThemeManager.getInstance().getSubColor(ColorUtils.naviFontColor(), ColorRes.default_sub_theme_color),
    )
    toolbar.setBackgroundColor(
        ThemeManager.getInstance().getMainColor(ColorUtils.naviBackgroundColor(), ColorRes.default_main_theme_color),
    )
}
