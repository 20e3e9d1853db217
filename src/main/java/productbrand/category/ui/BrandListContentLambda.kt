/*
 * Renders BrandSalePageTabBarView for a brand, passing filter, sort and category state through and
 * deriving its selected flag from whether the product list is non-empty.
 */
package productbrand.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import brand.BrandMenuCategoryInfo
import brand.BrandMenuFilterInfo
import brand.BrandMenuSortModeInfo
import app.productcard.ProductCardEntity

@Composable
internal fun BrandListContentLambda(
    brandName: String,
    filterState: BrandMenuFilterInfo,
    sortState: BrandMenuSortModeInfo,
    categoryState: BrandMenuCategoryInfo,
    items: State<List<ProductCardEntity>>,
) {
    // The HasItemsLambda is remembered per items State object, so recomposition reuses it, and
    // because it reads items.value on each call it reflects the current list.
    BrandSalePageTabBarView(
        brandName = brandName,
        filterInfo = filterState,
        sortModeInfo = sortState,
        categoryInfo = categoryState,
        isSelected = remember(items) { HasItemsLambda(items) },
    )
}
