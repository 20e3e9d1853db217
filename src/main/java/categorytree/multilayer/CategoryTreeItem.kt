/*
 * One node of the category tree, holding its nested children.
 */
package categorytree.multilayer

data class CategoryTreeItem(
    val categoryId: Int,
    val name: String,
    val count: Int,
    val childList: List<CategoryTreeItem>
)
