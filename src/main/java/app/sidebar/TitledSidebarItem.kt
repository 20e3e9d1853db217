/*
 * A sidebar entry showing a fixed title, with no navigation name, icon, bundle, children,
 * expansion or badge.
 */
package app.sidebar

import android.os.Bundle
import app.resource2.AppContext

internal class TitledSidebarItem(private val title: String) : SideBarItem {
    /**
     * Resolves the resource id to text once, so later reads return the stored string without
     * another lookup.
     */
    constructor(titleResId: Int) : this(AppContext.getInstance().getContext().getString(titleResId))

    override val sideBarTitle: String
        get() = title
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
