/*
 * Reuses the share action view from the parent class and replaces its icon background with a fill
 * color mixed from the darkened main theme color and the main theme color by the inherited alpha.
 * The mix is computed once per onCreateActionView call, so later alpha changes reach only views
 * created afterwards.
 */
package com.torlanix.base.menu.shareview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import app.res.ColorResources
import app.res2.DrawableIds
import app.res.ViewIds

import app.theme.ColorUtils
import app.theme.CoroutineUtils.interpolateColor
import app.theme.ThemeManager

class ProductPageShareActionProvider(context: Context) : ShareActionProvider(context) {
    override fun onCreateActionView(): View {
        val view = super.onCreateActionView()
        val icon = view.findViewById<TextView>(ViewIds.action_view_share_icon)
        icon.setBackgroundResource(DrawableIds.bg_product_plus_plus_btn_circle)

        val defaultBackground = context.resources.getColor(ColorResources.bg_item_navi)
        val background = ThemeManager.getInstance().getMainThemeColorDarken(
            defaultBackground,
            ColorResources.default_main_theme_color_darken
        )

        val defaultForeground: Int = ColorUtils.naviBackgroundColor()
        val foreground = ThemeManager.getInstance().getMainThemeColor(
            defaultForeground,
            ColorResources.default_main_theme_color
        )

        // mutate() keeps this recolor from changing other users of the same drawable resource; the
        // cast requires the background set above to be a GradientDrawable, otherwise it throws
        // ClassCastException.
        val currentIconBackground = icon.background.mutate()
        (currentIconBackground as GradientDrawable).setColor(
            interpolateColor(
                alpha,
                background,
                foreground
            )
        )

        return view
    }
}
