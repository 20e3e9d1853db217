/*
 * Supplies the current sort mode from the sort-mode info. The cast throws if that value is not a
 * SalePageOrderType.
 */
package productbrand.category.ui

import brand.BrandMenuSortModeInfo
import com.torlanix.category.SalePageOrderType

internal class CategoryAdapterSupplier(private val brandMenuSortModeInfo: BrandMenuSortModeInfo) : () -> SalePageOrderType {
    override fun invoke() : SalePageOrderType {
        return brandMenuSortModeInfo.currentSortMode.value as SalePageOrderType
    }
}
