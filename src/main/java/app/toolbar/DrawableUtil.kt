package app.toolbar

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt
import app.res2.ColorRes
import app.theme.ColorUtils
import app.theme.ThemeManager

object DrawableUtil {

    /**
     * The colour of the toolbar's icons: the theme's sub colour, else the navigation icon colour.
     */
    @JvmStatic
    @ColorInt
    fun tintColor(): Int = ThemeManager.getInstance().getSubThemeColor(
        ColorUtils.naviIconBackgroundColor(),
        ColorRes.default_sub_theme_color
    )

    /**
     * Colours [textView] with [selectedColor] while it is selected and [normalColor] otherwise;
     * a null view is left alone.
     */
    @JvmStatic
    fun setTextColorStateList(textView: TextView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        textView?.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectedColor, normalColor)
            )
        )
    }
}
