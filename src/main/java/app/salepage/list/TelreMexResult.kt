package app.salepage.list

import com.torlanix.data.model.layout.LayoutTemplateData
import producttag.ProductTagGroups
import product.sale.ProductCardAttribute
import product.sale.TelreMex2
import java.math.BigDecimal

/**
 * The first page of a category's sale page list with what the screen builds around it: header
 * templates, card settings, the price range and tag groups the filter offers, and whether the
 * advanced (payment, shipping, price) filter is on.
 */
data class TelreMexResult(
    val layoutTemplates: List<LayoutTemplateData>,
    val telreMexInfo: TelreMex2?,
    val productCardAttribute: ProductCardAttribute,
    val productTagGroups: ProductTagGroups,
    val priceLowerBound: BigDecimal,
    val priceUpperBound: BigDecimal,
    val isAdvancedFilterEnable: Boolean,
)
