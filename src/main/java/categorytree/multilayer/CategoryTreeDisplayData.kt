/*
 * Holds what the tree screen draws: the visible rows, the position of the selected row, the
 * ancestors and the current category.
 */
package categorytree.multilayer

data class CategoryTreeDisplayData(
    val currentIndex: Int,
    val treeList: List<CategoryTreeDisplayItem>,
    val parentList: List<CategoryTreeItem>,
    val currentCategory: CategoryTreeItem
)
