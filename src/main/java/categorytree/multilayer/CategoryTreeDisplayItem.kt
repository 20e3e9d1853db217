/*
 * Pairs a category with the way its row is drawn.
 */
package categorytree.multilayer

data class CategoryTreeDisplayItem(
    val type: CategoryItemType,
    val category: CategoryTreeItem
)
