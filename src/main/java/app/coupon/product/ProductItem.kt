/*
 * Wraps a category tree item as a list item; viewType defaults to 1.
 */
package app.coupon.product

import categorytree.multilayer.CategoryTreeItem

internal class ProductItem(
    data: CategoryTreeItem,
    override val itemData: CategoryTreeItem = data,
    private val spanSize: Int = 1
) : ListItem<CategoryTreeItem> {
    override val viewType: Int get() = spanSize
}
