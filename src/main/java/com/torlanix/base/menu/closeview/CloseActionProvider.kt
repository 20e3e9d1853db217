/*
 * Supplies a toolbar action view that shows a close glyph in the icon typeface, colored through
 * the theme manager's sub-theme color, and reports taps to a CloseListener. Each
 * onCreateActionView call inflates a new view and makes this provider its click handler, so
 * onClick runs only for views built here.
 */
package com.torlanix.base.menu.closeview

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

import close.CloseListener

import com.torlanix.base.menu.BaseActionProvider

class CloseActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * Assigned by the caller; while it is null, taps do nothing.
     */
    var listener: CloseListener? = null

    override fun onCreateActionView(): View {
        val view = LayoutInflater.from(context).inflate(Layout2.action_view_close, null)
        val icon = view.findViewById<TextView>(ViewIds.action_view_close_icon)
        icon.setText(StringResources.icon_common_close)
        icon.applyIconTypeface()
        icon.setTextColor(
            ThemeManager.getInstance().getSubThemeColor(
                ColorUtils.naviIconBackgroundColor(),
                ColorResources.default_sub_theme_color
            )
        )

        view.setOnClickListener(this)

        return view
    }

    override fun onClick(v: View?) {
        if (listener != null) listener!!.onClose()
    }
}
