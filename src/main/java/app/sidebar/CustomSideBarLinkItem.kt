/*
 * A childless sidebar entry made from the CustomSideBarFirstLevel of an existing
 * CustomSideBarItem, reusing the same title fallback. Unlike CustomSideBarItem, it puts the link
 * in the bundle even when the source level has children.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel

internal class CustomSideBarLinkItem(sideBarCustomPage: SideBarItem) : SideBarItem {
    private var title: String
    /**
     * The cast throws ClassCastException if the argument is any other SideBarItem type.
     */
    private val firstLevel: CustomSideBarFirstLevel =
        (sideBarCustomPage as CustomSideBarItem).firstLevel

    init {
        title = if (firstLevel.text.isNullOrEmpty()) AppContext.getInstance().getContext().getString(StringIds.sidebar_item_custom_default)
        else firstLevel.text
    }

    override val sideBarTitle: String
        get() = title
    override var expend: Boolean
        get() = false
        set(value) { }
    override var badge: String?
        get() = null
        set(value) { }
    override val drawable: Int
        get() = 0
    override val navigateName: String
        get() = "CustomSidebar"
    override val nextList: List<SideBarItem>?
        get() = null
    override val bundle: Bundle = Bundle().apply {
        val linkUrl = firstLevel.linkUrl
        putString("com.torlanix.cms.customlinkurl", linkUrl)
    }
}
