package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The colours of the Compose screens. The bar colours follow the shop's theme ([ThemeManager]).
 */
object AppColors {
    val primaryText = Color(0xFF333333)
    val secondaryText = Color(0xFF999999)
    val disabledText = Color(0xFFBBBBBB)
    val titleColor = Color(0xFF333333)
    val unselected = Color(0xFF999999)
    val dividerColor = Color(0xFFE5E5E5)
    val imageBackground = Color(0xFFF5F5F5)
    val bubbleBackground = Color(0xCC333333)

    /** Darkens the lower part of an image so white text on it stays readable. */
    val gradientBottom = Color(0x66000000)

    /** The tool bar: the main theme colour. */
    val topBarBackground: Color
        get() = Color(ThemeManager.getInstance().getBackgroundColor())

    /** Icons on the tool bar: the sub theme colour. */
    val topBarIcon: Color
        get() = Color(ThemeManager.getInstance().getTextColor())

    /** The status bar: the darkened main theme colour. */
    val statusBarBackground: Color
        get() = Color(
            ThemeManager.getInstance().getStatusBarColor(
                ThemeManager.getInstance().getBackgroundColor(),
                app.res.ColorResources.default_main_theme_color_darken
            )
        )
}
