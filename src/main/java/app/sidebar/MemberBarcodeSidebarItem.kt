/*
 * A sidebar entry whose navigation name and bundle are supplied by the caller; its title comes
 * from a member barcode string resource, resolved once during construction, and its badge is
 * stored.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext

internal class MemberBarcodeSidebarItem(
    override val navigateName: String,
    override val bundle: Bundle,
) : SideBarItem {
    override val sideBarTitle: String =
        AppContext.getInstance().getContext().getString(StringIds.sidebar_item_member_barcode)
    override val drawable: Int
        get() = 0
    override var expend: Boolean
        get() = false
        set(value) { }
    override var badge: String? = null
    override val nextList: List<SideBarItem>?
        get() = null
}
