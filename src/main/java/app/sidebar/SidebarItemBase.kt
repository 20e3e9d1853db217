/*
 * Open base for simple sidebar entries that fixes title, icon, navigation name and bundle at
 * construction, leaving only expansion, badge and children for subclasses to change.
 */
package app.sidebar

import android.os.Bundle
import app.resource2.AppContext

internal open class SidebarItemBase(
    sideBarTitle: String?,
    final override val drawable: Int,
    final override val navigateName: String?,
    final override val bundle: Bundle?
) : SideBarItem {

    /**
     * Resolves a string resource id into the title text once, before delegating to the primary
     * constructor.
     */
    constructor(
        sideBarTitle: Int,
        drawable: Int = 0,
        navigateName: String?,
        bundle: Bundle?
    ) : this(
        AppContext.getInstance().getContext().getString(sideBarTitle),
        drawable,
        navigateName,
        bundle
    )

    private val title = sideBarTitle
    final override val sideBarTitle: String?
        get() = title
    override var expend: Boolean
        get() = false
        set(expend) {}
    override var badge: String? = null

    override val nextList: List<SideBarItem>?
        get() = null
}
