package com.torlanix.px.selectstore.selectarea

import com.torlanix.base.views.appcompat.ActionBarFragment

/**
 * Titles a screen's action bar with a text.
 */
object TitleUtils {

    fun setTitle(title: String, titleSetter: ActionBarFragment) {
        titleSetter.setActionBarTitle(title)
    }
}
