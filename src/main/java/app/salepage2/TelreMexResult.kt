package app.salepage2

import app.promotion2.ShopCategoryPromotion
import com.torlanix.data.model.layout.LayoutTemplateData
import product.sale.ProductCardAttribute
import product.sale.TelreMex2

/**
 * The first page of a PX category: its promotions, header templates, sale pages (null when the
 * response has none) and card settings.
 */
data class TelreMexResult(
    val promotions: List<ShopCategoryPromotion>,
    val layoutTemplateList: List<LayoutTemplateData>,
    val telreMexResponse: TelreMex2?,
    val productCardAttribute: ProductCardAttribute,
)
