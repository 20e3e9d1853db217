/*
 * Handles a category pick by running the tracking callback first and then selecting that category
 * id on the view model.
 */
package productbrand.category.ui

import brand.BrandMenuCategoryInfo
import categorytree.multilayer.CategoryTreeItem

internal class CategorySelectLambda(private var trackCategory: (CategoryTreeItem) -> Unit, private var vm: BrandMenuCategoryInfo) : (CategoryTreeItem) -> Unit {
    override fun invoke(categoryTreeItem: CategoryTreeItem) {
        trackCategory(categoryTreeItem)
        vm.selectCategory(categoryTreeItem.categoryId)
    }
}
