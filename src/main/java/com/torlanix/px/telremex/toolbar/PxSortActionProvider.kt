/*
 * Builds a toolbar action view that shows a drop-down icon glyph in a TextView, coloured from the
 * current theme. Clicks anywhere on that view go through onClick to the settable clickListener.
 */
package com.torlanix.px.telremex.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.res.ColorResources
import app.res.StringResources
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.theme.ColorUtils
import app.theme.ThemeManager
import app.ui3.TypefaceHelper
import com.torlanix.base.menu.BaseActionProvider

class PxSortActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * While this is null, taps on the action view do nothing.
     */
    var clickListener: (() -> Unit)? = null

    override fun onClick(view: View?) {
        clickListener?.invoke()
    }

    override fun onCreateActionView(): View {
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated without a parent, so the layout's root attributes are not applied
        // against a container.
        val view = layoutInflater.inflate(LayoutRes2.action_view_sort, null)
        val iconTextView = view.findViewById<TextView>(ViewIds.action_view_sort_icon)
        iconTextView.setText(StringResources.icon_drop_down_menu)
        // The icon is a text glyph, so it shows correctly only with this icon typeface.
        iconTextView.typeface = TypefaceHelper.getTypeface(context)
        iconTextView.setTextColor(
            ThemeManager.getCurrentTheme()
                .getColor(ColorUtils.naviIconBackgroundColor(), ColorResources.default_sub_theme_color)
        )
        // The provider itself is the listener, so clicks on the view go through onClick to
        // clickListener.
        view.setOnClickListener(this)
        return view
    }
}
