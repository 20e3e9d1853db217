package search2

import categorytree.multilayer.CategoryTreeItem

/**
 * totalCount is kept separately and need not equal categories.size.
 */
data class CategoryData(
        val categories: List<CategoryTreeItem>,
        val totalCount: Int
)
