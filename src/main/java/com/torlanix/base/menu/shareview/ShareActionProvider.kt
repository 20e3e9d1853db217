/*
 * Builds the share action view, a sub-theme-tinted share glyph in the icon typeface, and forwards
 * taps to a ShareListener, discarding any tap 1000 ms or less after the last accepted one. It is
 * open so ProductPageShareActionProvider can restyle the view returned here.
 */
package com.torlanix.base.menu.shareview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import app.res.ColorResources
import app.res.Layout2
import app.res.StringResources
import app.res.ViewIds

import app.theme.ColorUtils
import app.theme.ThemeManager
import app.theme.ViewUtils.applyIconTypeface

import com.torlanix.base.menu.BaseActionProvider

import share.ShareListener

open class ShareActionProvider(context: Context) : BaseActionProvider(context) {

    var listener: ShareListener? = null

    private var lastClickTime: Long = 0L

    override fun onCreateActionView(): View {
        val view = LayoutInflater.from(context).inflate(Layout2.action_view_share, null)
        val icon = view.findViewById<TextView>(ViewIds.action_view_share_icon)
        icon.setText(StringResources.icon_share)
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
        val now = System.currentTimeMillis()
        // After a tap accepted at 10000 ms, taps at 10800 or 11000 are dropped without moving
        // lastClickTime and 11001 passes; the first tap passes because the field starts at 0, and
        // the time updates even when no listener is set.
        if (now - lastClickTime > 1000) {
            lastClickTime = now
            if (listener != null) listener!!.onShare()
        }
    }
}
