/*
 * Turns a sidebar category item into text by passing its categoryId to String.valueOf.
 */
package app.lazy

import app.sidebar.navitem.SidebarCategoryNavItem

object ItemLabelLambda : Function1<SidebarCategoryNavItem, String> {
    override operator fun invoke(item: SidebarCategoryNavItem): String {
        return java.lang.String.valueOf(item.categoryId)
    }
}
