/*
 * Converts a category node from the search filters query, with its nested childCategories, into a
 * tree of CategoryTreeItem. Each level copies id, name and count from the searchCategory fragment.
 * A null id or count becomes 0 and a null name becomes an empty string. The nesting is written out
 * by hand to a fixed depth instead of using recursion.
 */
package categorytree.multilayer

import com.torlanix.graphql.api.search.Android_searchFiltersQuery

class SearchCategoryMapper {
    /**
     * Declared as a member extension, so it can be called only with a SearchCategoryMapper
     * instance in scope, such as inside with(mapper) { ... }.
     */
    fun Android_searchFiltersQuery.Category1.toCategoryTreeItem(): CategoryTreeItem {
        // A category whose id is null gets 0, which is the id CategoryTreeViewModel treats as the
        // root entry.
        return CategoryTreeItem(
            categoryId = fragments.searchCategory.id ?: 0,
            name = fragments.searchCategory.name.orEmpty(),
            count = fragments.searchCategory.count ?: 0,
            childList = childCategories.map {
                // This is the second level; each deeper map repeats the same field mapping on that
                // level's childCategories.
                CategoryTreeItem(
                    categoryId = it.fragments.searchCategory.id ?: 0,
                    name = it.fragments.searchCategory.name.orEmpty(),
                    count = it.fragments.searchCategory.count ?: 0,
                    childList = it.childCategories.map {
                        CategoryTreeItem(
                            categoryId = it.fragments.searchCategory.id ?: 0,
                            name = it.fragments.searchCategory.name.orEmpty(),
                            count = it.fragments.searchCategory.count ?: 0,
                            childList = it.childCategories.map {
                                CategoryTreeItem(
                                    categoryId = it.fragments.searchCategory.id ?: 0,
                                    name = it.fragments.searchCategory.name.orEmpty(),
                                    count = it.fragments.searchCategory.count ?: 0,
                                    childList = it.childCategories.map {
                                        CategoryTreeItem(
                                            categoryId = it.fragments.searchCategory.id ?: 0,
                                            name = it.fragments.searchCategory.name.orEmpty(),
                                            count = it.fragments.searchCategory.count ?: 0,
                                            childList = it.childCategories.map {
                                                // At the sixth level the child list is left empty,
                                                // so categories nested deeper than this are dropped.
                                                CategoryTreeItem(
                                                    categoryId = it.fragments.searchCategory.id ?: 0,
                                                    name = it.fragments.searchCategory.name.orEmpty(),
                                                    count = it.fragments.searchCategory.count ?: 0,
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
