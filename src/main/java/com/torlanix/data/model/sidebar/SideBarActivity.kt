/*
 * Sidebar entry that opens ActivityDetailActivity with no bundle, badge or icon, titled by the
 * given text or a fallback string resource.
 */
package com.torlanix.data.model.sidebar

import android.os.Bundle

import com.torlanix.activity.ActivityDetailActivity

import app.res2.AppContextHolder

import app.sidebar.SideBarItem

import app.resources.StringIds

class SideBarActivity(title: String?) : SideBarItem {
    override val nextList = ArrayList<SideBarItem>()
    override val navigateName: String?
        get() = ActivityDetailActivity::class.java.name
    override val bundle: Bundle?
        get() = null
    /**
     * The setter discards every assignment, so the badge always reads null.
     */
    override var badge: String?
        get() = null
        set(value) {}
    override val drawable: Int
        get() = 0
    override var sideBarTitle: String?
    override var expend = false

    init {
        // Null and empty titles both fall back to the localized string, which is read through
        // AppContextHolder when the object is constructed.
        sideBarTitle = if (title.isNullOrEmpty()) {
            AppContextHolder.context.getString(StringIds.main_new_act)
        } else {
            title
        }
    }
}
