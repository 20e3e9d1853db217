/*
 * A sidebar entry with caller-supplied navigation name and bundle; its title is resolved once, at
 * construction, through the provider app rather than the plain context.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext

internal class FanPageSidebarItem(
    override val navigateName: String,
    override val bundle: Bundle,
) : SideBarItem {
    override val sideBarTitle: String =
        AppContext.getInstance().getProviderApp().getString(StringIds.sidebar_item_fanpage)
    override val drawable: Int
        get() = 0
    override var expend: Boolean
        get() = false
        set(value) { }
    override var badge: String? = null
    override val nextList: List<SideBarItem>?
        get() = null
}
