/*
 * Maps an item to its display type; any item that is not a SidebarCategoryNavItem throws
 * ClassCastException.
 */
package app.lazy

import app.sidebar.navitem.SidebarCategoryNavItem

object ItemKeyLambda : Function1<Any, Any> {
    override operator fun invoke(item: Any): Any {
        return (item as SidebarCategoryNavItem).displayType
    }
}
