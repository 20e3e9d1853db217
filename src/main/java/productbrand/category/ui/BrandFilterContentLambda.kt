/*
 * Forwards the brand filter inputs unchanged to FilterMenu, renaming filterState to filterInfo and
 * passing the isFilterEnabled provider on as isSelected.
 */
package productbrand.category.ui

import androidx.compose.runtime.Composable
import brand.BrandMenuFilterInfo

@Composable
internal fun BrandFilterContentLambda(
    brandName: String,
    filterState: BrandMenuFilterInfo,
    filterType: Int,
    isFilterEnabled: () -> Boolean,
) {
    FilterMenu(
        brandName = brandName,
        filterInfo = filterState,
        filterType = filterType,
        isSelected = isFilterEnabled,
    )
}
