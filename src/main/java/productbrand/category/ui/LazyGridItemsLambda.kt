/*
 * Renders the promotion banner for one grid index, passing the brand name as brandId.
 */
package productbrand.category.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import brand.BrandPromotionData

@Composable
internal fun LazyGridItemsLambda(
    promotions: List<BrandPromotionData>,
    brandName: String,
    it: LazyGridItemScope,
    index: Int,
) {
    // index must lie within promotions, else the lookup throws.
    val promotion = promotions[index]
    ProductBrandAdsBanner(
        brandId = brandName,
        promotionData = promotion,
    )
}
