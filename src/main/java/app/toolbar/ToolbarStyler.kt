/*
 * Styles an AppCompat toolbar. It reads the toolbar's private collapse-icon drawable by reflection
 * and tints a wrapped copy with DrawableUtil.tintColor(). It then sets the toolbar background from
 * ThemeManager.
 */
package app.toolbar

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import app.res2.ColorRes
import app.theme.ColorUtils
import app.theme.ThemeManager
import java.lang.reflect.Field

class ToolbarStyler : ToolbarStyle {
    override fun styleToolbar(toolbar: Toolbar)  {
        // Tint the collapse icon through reflection; failures are ignored
        try {
            val toolbarClass: Class<*> = toolbar.javaClass
            var collapseIconField: Field
            collapseIconField = toolbarClass.getDeclaredField("mCollapseIcon")
            collapseIconField.isAccessible = true

            val collapseIcon: Drawable = collapseIconField[toolbar] as Drawable

            val wrapDrawableCollapse = DrawableCompat.wrap(collapseIcon)
            DrawableCompat.setTint(wrapDrawableCollapse, DrawableUtil.tintColor())
        } catch (ex: Exception) {

        }

        // Runs even when the reflection step threw, so the background color is set in both cases.
        toolbar.setBackgroundColor(
            ThemeManager.instance().getColor(
                ColorUtils.naviBackgroundColor(),
                ColorRes.default_main_theme_color
            )
        )
    }
}
