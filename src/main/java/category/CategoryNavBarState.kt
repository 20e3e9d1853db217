/*
 * Immutable snapshot of the category nav bar; by default it is hidden, not loading and empty.
 */
package category

class CategoryNavBarState(
    val isVisible: Boolean = false,
    val isLoading: Boolean = false,
    val selectedIndex: Int = 0,
    val breadcrumbs: List<CategoryDisplay> = emptyList(),
    val subCategoryTags: List<CategoryDisplay> = emptyList(),
    val isSearchEnabled: Boolean = false,
)
