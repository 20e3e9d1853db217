/*
 * Passes brand, scroll, product and menu state straight through to ProductBrandTabBarStickyHeader
 * and adds no logic of its own.
 */
package productbrand.category.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import brand.BrandMenuCategoryInfo
import brand.BrandMenuFilterInfo
import brand.BrandMenuSortModeInfo
import app.productcard.ProductCardEntity

@Composable
internal fun BrandGridContentLambda(
    brandName: String,
    collapsingFactor: State<Float>,
    firstVisibleIndex: () -> Int,
    listState: LazyGridState,
    lastVisibleIndex: State<Float>,
    items: State<List<ProductCardEntity>>,
    filterState: BrandMenuFilterInfo,
    categoryState: BrandMenuCategoryInfo,
    sortState: BrandMenuSortModeInfo,
) {
    // Parameter names differ from the header's: brandName goes to brandId, firstVisibleIndex to
    // itemCountProvider, lastVisibleIndex to scrollingVolume and items to salePages. Callers must
    // supply values that match the header's meaning, not these names.
    ProductBrandTabBarStickyHeader(
        brandId = brandName,
        collapsingFactor = collapsingFactor,
        itemCountProvider = firstVisibleIndex,
        gridState = listState,
        scrollingVolume = lastVisibleIndex,
        salePages = items,
        filterInfo = filterState,
        categoryInfo = categoryState,
        sortModeInfo = sortState,
    )
}
