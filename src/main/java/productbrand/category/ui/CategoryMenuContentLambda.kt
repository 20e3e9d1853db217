/*
 * Renders the brand sale page tab bar as a lazy grid item. It passes through the brand name and
 * the filter, sort-mode and category info objects, and it ignores the grid item scope.
 */
package productbrand.category.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import brand.BrandMenuCategoryInfo
import brand.BrandMenuFilterInfo
import brand.BrandMenuSortModeInfo
import brand.salepage.BrandTelreMexViewModel

@OptIn(ExperimentalFoundationApi::class)
internal class CategoryMenuContentLambda(
    private val brandDisplayName: String,
    private val filterInfo: BrandMenuFilterInfo,
    private val sortModeInfo: BrandMenuSortModeInfo,
    private val categoryInfo: BrandMenuCategoryInfo,
    private val hasPromotion: BrandTelreMexViewModel) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyGridItemScope) {
        BrandSalePageTabBarView(
            brandName = brandDisplayName,
            filterInfo = filterInfo,
            sortModeInfo = sortModeInfo,
            categoryInfo = categoryInfo,
            isSelected = HasProductsLambda(hasPromotion)
        )
    }
}
