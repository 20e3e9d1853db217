/*
 * A sidebar entry showing only the section category title, read from a string resource on each
 * access; it has no navigation name, bundle, icon or children, and ignores expansion and badge
 * writes.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext

internal class SectionCategorySidebarItem : SideBarItem {
    override val sideBarTitle: String
        get() = AppContext.getInstance().getContext().getString(StringIds.sidebar_section_category)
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
