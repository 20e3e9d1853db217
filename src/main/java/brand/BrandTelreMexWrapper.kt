/*
 * Bundles a nullable response with tag groups and a price range; products is an empty list when
 * the response is null.
 */
package brand

import product.sale.TelreMex2
import producttag.ProductTagGroups
import java.math.BigDecimal

data class BrandTelreMexWrapper(
    val telreMexResponse: TelreMex2?,
    val productTagsGroups: ProductTagGroups,
    val minPrice: BigDecimal,
    val maxPrice: BigDecimal
) {
    val products = telreMexResponse?.telreMex ?: emptyList()
}
