/*
 * A fixed sidebar entry navigating by the name "sidebaraddLine", with no bundle, icon or children;
 * its title is read from a string resource on each access.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext

internal class AddLineSidebarItem : SideBarItem {
    override val sideBarTitle: String
        get() = AppContext.getInstance().getContext().getString(StringIds.sidebar_item_addline)
    override val drawable: Int
        get() = 0
    override val navigateName: String
        get() = "sidebaraddLine"
    override val bundle: Bundle?
        get() = null
    /**
     * Both setters discard their value, so this entry never expands and never shows a badge.
     */
    override var expend: Boolean
        get() = false
        set(value) { }
    override var badge: String?
        get() = null
        set(value) { }
    override val nextList: List<SideBarItem>?
        get() = null
}
