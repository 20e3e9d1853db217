/*
 * A leaf sidebar entry for the currency setting that navigates to the screen named at construction
 * and carries no extra arguments.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext

class CurrencyItem(
    override val navigateName: String,
) : SideBarItem {
    override val nextList: List<SideBarItem>?
        get() = null
    override val sideBarTitle: String
        get() = AppContext.getInstance().getContext().getString(StringIds.sidebar_currency)

    override val bundle: Bundle?
        get() = null
    /**
     * Writes are discarded, so this entry never shows a badge or expands.
     */
    override var badge: String?
        get() = null
        set(_) {}
    override var expend: Boolean
        get() = false
        set(_) {}
    override val drawable: Int
        get() = 0
}
