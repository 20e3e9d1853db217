package brand.salepage

import product.sale.SalePage2
import product.sale.TelreMex2
import producttag.ProductTagGroups
import java.math.BigDecimal

/**
 * One page of a brand's sale pages with the price range and the tag groups its filter offers.
 */
data class BrandTelreMexResult(
    val telreMexResponse: TelreMex2?,
    val products: List<SalePage2>,
    val minPrice: BigDecimal,
    val maxPrice: BigDecimal,
    val productTagsGroups: ProductTagGroups,
)
