/*
 * Fills the category tree view model with an "all" entry followed by the brand's current
 * categories.
 */
package productbrand.category.ui

import androidx.appcompat.app.AppCompatActivity
import app.categorytree.CategoryListViewModel as CategoryTreeViewModel
import app.resources.StringIds
import brand.BrandMenuCategoryInfo
import categorytree.multilayer.CategoryTreeItem

internal class CategoryMenuLoader(
    private var pageState: CategoryTreeViewModel,
    private var activity: AppCompatActivity,
    private var vm: BrandMenuCategoryInfo
) {
    fun load() {
        // The added first item has id 0, the localized all-categories label, the current total
        // count (0 before data arrives) and no children.
        val list = listOf(
            CategoryTreeItem(
                0,
                activity.getString(StringIds.search_filter_category_all),
                vm.currentCategoryData.value?.totalCount ?: 0,
                listOf()
            )
        )
        // This replaces the whole list. With no category data, the list holds only the "all"
        // entry.
        pageState.categories.value = list + (
            vm.currentCategoryData.value?.categories ?: listOf()
        )
    }
}
