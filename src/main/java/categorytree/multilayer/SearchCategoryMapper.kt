package categorytree.multilayer

import com.torlanix.graphql.api.search.Android_searchFiltersQuery

class SearchCategoryMapper {
    /**
     * Copies exactly five levels of the query's nested categories. Anything below the fifth level
     * is dropped, because the innermost level always gets an empty childList. A deeper tree needs
     * another nesting level here.
     */
    fun Android_searchFiltersQuery.Category1.toCategoryTreeItem(): CategoryTreeItem {
        return CategoryTreeItem(
            categoryId = fragments.searchCategory.id,
            name = fragments.searchCategory.name,
            count = fragments.searchCategory.count,
            childList = childCategories.map {
                CategoryTreeItem(
                    categoryId = it.fragments.searchCategory.id,
                    name = it.fragments.searchCategory.name,
                    count = it.fragments.searchCategory.count,
                    childList = it.childCategories.map {
                        CategoryTreeItem(
                            categoryId = it.fragments.searchCategory.id,
                            name = it.fragments.searchCategory.name,
                            count = it.fragments.searchCategory.count,
                            childList = it.childCategories.map {
                                CategoryTreeItem(
                                    categoryId = it.fragments.searchCategory.id,
                                    name = it.fragments.searchCategory.name,
                                    count = it.fragments.searchCategory.count,
                                    childList = it.childCategories.map {
                                        CategoryTreeItem(
                                            categoryId = it.fragments.searchCategory.id,
                                            name = it.fragments.searchCategory.name,
                                            count = it.fragments.searchCategory.count,
                                            childList = it.childCategories.map {
                                                // Fifth level: children beyond this depth are not
                                                // mapped.
                                                CategoryTreeItem(
                                                    categoryId = it.fragments.searchCategory.id,
                                                    name = it.fragments.searchCategory.name,
                                                    count = it.fragments.searchCategory.count,
                                                    childList = emptyList()
                                                )
                                            }
                                        )
                                    }
                                )
                            }
                        )
                    }
                )
            }
        )
    }
}
