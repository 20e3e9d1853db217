package search2

import categorytree.multilayer.CategoryTreeItem

/**
 * totalSize is kept separately and need not equal categories.size.
 */
data class CategoryData(
        val categories: List<CategoryTreeItem>,
        val totalSize: Int
)
