/*
 * A sidebar entry whose title is looked up from the given resource id on every read, instead of
 * once as in TitledSidebarItem; navigation name, icon, bundle, children, expansion and badge are
 * all empty.
 */
package app.sidebar

import android.os.Bundle
import app.resource2.AppContext

internal class StringResourceSidebarItem(private val titleResId: Int) : SideBarItem {
    override val sideBarTitle: String
        get() = AppContext.getInstance().getContext().getString(titleResId)
    override val drawable: Int
        get() = 0
    override val navigateName: String?
        get() = null
    override val bundle: Bundle?
        get() = null
    override var expend: Boolean
        get() = false
        set(value) { }
    override var badge: String?
        get() = null
        set(value) { }
    override val nextList: List<SideBarItem>?
        get() = null
}
