/*
 * Navigation position: the ancestors from the top, the current category and the categories on its
 * level.
 */
package categorytree.multilayer

internal data class SelectedCategoryTree(
    val parentList: List<CategoryTreeItem>,
    val current: CategoryTreeItem,
    val siblingList: List<CategoryTreeItem>
)
