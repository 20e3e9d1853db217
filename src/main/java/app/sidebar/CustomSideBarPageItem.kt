/*
 * An expandable sidebar entry built from the CustomSideBarFirstLevel of an existing
 * CustomSideBarItem, rebuilding child items from the same source and keeping its own expanded
 * flag. Its bundle carries the link whatever the number of children.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel

internal class CustomSideBarPageItem(sideBarCustomPage: SideBarItem) : SideBarItem {
    private var expanded = false
    private var title: String = ""
    private val firstLevel: CustomSideBarFirstLevel =
        (sideBarCustomPage as CustomSideBarItem).firstLevel
    private val children: MutableList<CustomSideBarItem> = mutableListOf()

    init {
        firstLevel.childList?.forEach { item ->
            children.add(CustomSideBarItem(item))
        }
        title = if (firstLevel.text.isNullOrEmpty()) AppContext.getInstance().getContext().getString(StringIds.sidebar_item_custom_default)
        else firstLevel.text
    }

    override val sideBarTitle: String
        get() = title
    override var expend: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }
    override var badge: String?
        get() = null
        set(value) { }
    override val drawable: Int
        get() = 0
    override val navigateName: String
        get() = "CustomSidebar"
    /**
     * Returns null instead of an empty list, so a level whose childList is null or empty reports
     * no children at all.
     */
    override val nextList: List<SideBarItem>?
        get() = if (children.size > 0) {
            children
        } else {
            null
        }
    override val bundle: Bundle = Bundle().apply {
        val linkUrl = firstLevel.linkUrl
        putString("com.torlanix.cms.customlinkurl", linkUrl)
    }
}
