/*
 * Copies an item's title, bundle and badge at construction, replacing drawable and navigation name
 * only when non-null values are passed; the wrapped item's expansion and children are dropped.
 */
package app.sidebar

import android.os.Bundle

internal class SideBarItemWrapper(
    item: SideBarItem,
    drawable: Int? = null,
    name: String? = null
) : SideBarItem {
    override val sideBarTitle = item.sideBarTitle
    override val drawable = drawable ?: item.drawable
    override val navigateName = name ?: item.navigateName
    override val bundle = item.bundle
    override var badge = item.badge
    override var expend: Boolean
        get() = false
        set(value) { }
    override val nextList: List<SideBarItem>?
        get() = null
}
