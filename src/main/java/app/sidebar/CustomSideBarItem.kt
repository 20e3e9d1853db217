/*
 * Builds a tree of sidebar entries from a CustomSideBarFirstLevel, wrapping each child level in
 * another CustomSideBarItem recursively. The title falls back to a default string resource when
 * the source text is null or empty. Only leaf nodes keep a link, which is passed on through the
 * bundle.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel

internal class CustomSideBarItem(customSideBarFirstLevel: CustomSideBarFirstLevel) : SideBarItem {
    val firstLevel: CustomSideBarFirstLevel = customSideBarFirstLevel
    private var expanded = false
    private val children: MutableList<CustomSideBarItem> = mutableListOf()
    private var title: String
    private var linkUrl: String? = null

    init {
        firstLevel.childList?.forEach { item ->
            children.add(CustomSideBarItem(item))
        }
        title = if (firstLevel.text.isNullOrEmpty()) AppContext.getInstance().getContext().getString(StringIds.sidebar_item_custom_default)
        else firstLevel.text
        // Only leaf entries open a link
        if (children.isEmpty()) {
            linkUrl = firstLevel.linkUrl
        }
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
    override val nextList: List<SideBarItem>
        get() = children
    /**
     * Declared after init, so linkUrl is already set when this runs; a node with children stores a
     * null link under the key.
     */
    override val bundle = Bundle().apply {
        putString("com.torlanix.cms.customlinkurl", linkUrl)
    }
}
