/*
 * A placeholder sidebar entry: every property reads null, false or zero, and every write is
 * ignored.
 */
package app.sidebar

import android.os.Bundle

class EmptyItem : SideBarItem {
    override val nextList: List<SideBarItem>?
        get() = null
    override val navigateName: String?
        get() = null
    override val sideBarTitle: String?
        get() = null
    override val bundle: Bundle?
        get() = null
    override var badge: String?
        get() = null
        set(_) {}
    override var expend: Boolean
        get() = false
        set(_) {}
    override val drawable: Int
        get() = 0
}
