/*
 * Supplies a toolbar action view with a reload glyph drawn in the icon typeface and tinted through
 * the theme manager's sub-theme color, and passes taps on to a ReloadListener. Every
 * onCreateActionView call inflates a fresh view and registers this provider as its click handler,
 * which is the only route into onClick.
 */
package com.torlanix.base.menu.reloadview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import app.res.ColorResources
import app.res.ViewIds
import app.res.Layout2
import app.res.StringResources

import app.theme.ColorUtils
import app.theme.ThemeManager
import app.theme.ViewUtils.applyIconTypeface

import com.torlanix.base.menu.BaseActionProvider

import reload.menu.ReloadListener

class ReloadActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * Set by the caller; a null listener turns taps into no-ops.
     */
    var listener: ReloadListener? = null

    override fun onCreateActionView(): View {
        val view = LayoutInflater.from(context)
            .inflate(Layout2.action_view_reload, null)
        val icon = view.findViewById<TextView>(ViewIds.action_view_reload_icon)
        icon.setText(StringResources.icon_reload)
        icon.applyIconTypeface()
        icon.setTextColor(ThemeManager.getInstance().getSubThemeColor(
                ColorUtils.naviIconBackgroundColor(),
                ColorResources.default_sub_theme_color
            )
        )
        view.setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        if (listener != null) listener!!.onReload()
    }
}
