/*
 * A sidebar entry that navigates by the class name of LocationRefereeListFragment, with no bundle,
 * icon, children, expansion or badge. Its title can be set from outside and is resolved on each
 * read.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext
import app.download.StringUtils
import com.torlanix.settings.referee.LocationRefereeListFragment

/**
 * Title starts empty, so the referee string is used unless a referrer code is set as title.
 */
internal class RefereeSidebarItem : SideBarItem {
    var title: String? = ""

    override val sideBarTitle: String?
        get() {
            // A null title gives a null sidebar title; a title that StringUtils.isBlank accepts,
            // such as the initial "", gives the referee string; any other, such as "ABC", is
            // returned unchanged.
            return when {
                title != null -> {
                    if (StringUtils.isBlank(
                            title
                        )
                    ) AppContext.getInstance().getProviderApp().getString(StringIds.sidebar_referee) else title
                }
                else -> null
            }
        }
    override val drawable: Int
        get() = 0
    override val navigateName: String?
        get() = LocationRefereeListFragment::class.java.name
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
