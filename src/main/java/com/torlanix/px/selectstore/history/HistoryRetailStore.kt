/*
 * Sets the action bar title for choosing a retail store from history, and asks the hosting
 * SelectRetailStoreActivity to update its menu. onCreateView turns on the options menu so that
 * onCreateOptionsMenu runs, and the companion exposes the history tab's title string.
 */
package com.torlanix.px.selectstore.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import app.resources.StringIds

class HistoryRetailStore : ActionBarFragment() {
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val title =
            context?.getString(StringIds.actionbar_title_select_history_retail_store) ?: ""
        // The title is set only while the fragment is attached; when there is no context it falls
        // back to an empty title.
        if (isAdded) {
            actionBarHelper.setTitle(title, actionBarView)
        }
        // If the host is not a SelectRetailStoreActivity, the safe cast gives null and the menu
        // update is skipped.
        val context = context

        (context as? SelectRetailStoreActivity)?.updateMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu is never invoked, so neither the title nor the
        // menu update would happen; the layout itself comes from the base class.
        setHasOptionsMenu(true)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        val tabHistoryTitleRes = StringIds.select_retail_store_tab_history
    }
}
