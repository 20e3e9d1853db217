/*
 * Price shapes a SKU can show: one price with its suggested price, a min/max range of both, or a
 * points-pay price held as text with optional raw and suggested amounts.
 */
package app.sku2

import com.torlanix.data.model.salepagev2info.PointsPayPairs
import java.math.BigDecimal

sealed class SkuPrice {
    data class Price(
        val price: BigDecimal,
        val suggestPrice: BigDecimal,
        val pointsPayPrices: List<PointsPayPairs>?
    ) : SkuPrice()

    data class PriceRange(
        val minPrice: BigDecimal,
        val maxPrice: BigDecimal,
        val minSuggestPrice: BigDecimal,
        val maxSuggestPrice: BigDecimal,
        val pointsPayPrices: List<PointsPayPairs>?
    ) : SkuPrice()

    data class PointsPayPrice(
        val pointsPayPrice: String,
        val rawPrice:BigDecimal?,
        val suggestPrice:BigDecimal?
    ) : SkuPrice()


}
