/*
 * Forwards category state, the enabled flag and the selection callback unchanged to CategoryMenu,
 * which takes them as categoryInfo, isSelected and onSelected.
 */
package productbrand.category.ui

import androidx.compose.runtime.Composable
import brand.BrandMenuCategoryInfo
import categorytree.multilayer.CategoryTreeItem

@Composable
internal fun CategoryTreeContentLambda(
    categoryState: BrandMenuCategoryInfo,
    isCategoryTreeEnabled: Boolean,
    onCategorySelected: (CategoryTreeItem) -> Unit,
) {
    CategoryMenu(
        categoryInfo = categoryState,
        isSelected = isCategoryTreeEnabled,
        onSelected = onCategorySelected,
    )
}
