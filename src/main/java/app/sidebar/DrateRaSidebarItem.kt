/*
 * A sidebar entry whose navigation name and bundle come from the caller; the title is resolved
 * once at construction and the badge is a plain stored value.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext

internal class DrateRaSidebarItem(
    override val navigateName: String,
    override val bundle: Bundle,
) : SideBarItem {
    override val sideBarTitle: String =
        AppContext.getInstance().getContext().getString(StringIds.sidebar_e_invoice_carrier_title)
    override val drawable: Int
        get() = 0
    override var expend: Boolean
        get() = false
        set(value) { }
    override var badge: String? = null
    override val nextList: List<SideBarItem>?
        get() = null
}
