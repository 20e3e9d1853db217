/*
 * Carries a brand page's settings; only the display name is required, and the rest default to
 * empty strings, no sort, no promotions and advanced filtering off.
 */
package brand

import com.torlanix.category.SalePageOrderType
import product.sale.ProductCardAttribute

data class BrandPageSettingWrapper(
    val brandDisplayName: String,
    val brandLogo: String = "",
    val brandImage: String = "",
    val defaultSort: SalePageOrderType? = null,
    val promotionList: List<BrandPromotionData> = emptyList(),
    val productCardAttribute: ProductCardAttribute = ProductCardAttribute(
        true, true, "1:1"
    ),
    val isAdvanceFilterEnable: Boolean = false
)
