/*
 * Wraps a category as a sidebar entry that routes to the category screen by its id and, when the
 * category has child categories, offers a nested list of entries. The nested list starts with a
 * synthetic "all" entry that points back at this same category, followed by one entry per child.
 * Each child entry builds its own nested list the same way, so the tree is built recursively at
 * construction.
 */
package app.sidebar

import android.os.Bundle
import app.resources.StringIds
import app.resource2.AppContext
import app.router2.ContentRedirectRoutes
import com.torlanix.category.TelreMexFragment
import com.torlanix.data.model.category.Category

class CategoryItem(val category: Category) : SideBarItem {
    val categoryId get() = category.categoryId

    /**
     * Null when the category had no children, which callers can use to tell a leaf from a group.
     */
    override val nextList: List<SideBarItem>?
        get() = children
    override val navigateName: String
        get() = TelreMexFragment::class.java.name
    /**
     * Read once at construction, unlike bundle, which builds a new route each time it is read.
     */
    override val sideBarTitle: String? = category.name
    override val bundle: Bundle
        get() = ContentRedirectRoutes.telreMexRoute(category.categoryId)
    override var badge: String? = null
    override var expend: Boolean = false

    /**
     * Zero is the no-icon value these entries return.
     */
    override val drawable: Int
        get() = 0

    private var children: MutableList<CategoryItem>? = null

    init {
        // A null or empty child list leaves children null rather than an empty list.
        if (!category.childList.isNullOrEmpty()) {
            children = mutableListOf<CategoryItem>().also { newItems ->
                // AllItem
                Category().apply {
                    childList = null
                    sort = category.sort
                    isParent = false
                    count = category.childCount
                    categoryId = category.categoryId
                    name = AppContext.getInstance().getContext().getString(StringIds.sidebar_item_category_all)
                }.let {
                    newItems.add(CategoryItem(it))
                }
            }
            // other items
            category.childList.forEach { item ->
                children?.add(CategoryItem(item))
            }
        }
    }
}
