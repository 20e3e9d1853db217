/*
 * A leaf sidebar entry for sharing the app, navigating with the screen name and arguments given at
 * construction.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext

class ShareAppItem(
    override val navigateName: String,
    override val bundle: Bundle,
) : SideBarItem {

    override val nextList: List<SideBarItem>?
        get() = null

    override val sideBarTitle: String
        get() = AppContext.getInstance().getContext().getString(StringIds.share_app_sidebar_title)

    /**
     * Unlike the other leaf entries, the badge is stored, so it can be set and shown.
     */
    override var badge: String? = null
    /**
     * Writes are ignored, so this entry never expands.
     */
    override var expend: Boolean
        get() = false
        set(value) {}
    override val drawable: Int
        get() = 0
}
