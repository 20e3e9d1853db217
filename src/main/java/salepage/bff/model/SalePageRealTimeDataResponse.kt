/*
 * Holds the real-time price range and status of a sale page, turning each numeric field of the
 * query into a BigDecimal.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import java.math.BigDecimal

data class SalePageRealTimeDataResponse(
    val suggestPrice: BigDecimal?,
    val price: BigDecimal?,
    val minPrice: BigDecimal?,
    val minSuggestPrice: BigDecimal?,
    val maxPrice: BigDecimal?,
    val maxSuggestPrice: BigDecimal?,
    val statusDef: String?
) {
    /**
     * Absent values stay null here rather than becoming zero, so callers can tell missing prices
     * apart. Each present number is parsed from its string form, and statusDef is copied as is.
     */
    constructor(bffRealTimeData: Android_salePage_realtime_infoQuery.RealTimeData) : this(
        suggestPrice = bffRealTimeData.suggestPrice?.let { BigDecimal(it.toString()) },
        price = bffRealTimeData.price?.let { BigDecimal(it.toString()) },
        minPrice = bffRealTimeData.minPrice?.let { BigDecimal(it.toString()) },
        minSuggestPrice = bffRealTimeData.minSuggestPrice?.let { BigDecimal(it.toString()) },
        maxPrice = bffRealTimeData.maxPrice?.let { BigDecimal(it.toString()) },
        maxSuggestPrice = bffRealTimeData.maxSuggestPrice?.let { BigDecimal(it.toString()) },
        statusDef = bffRealTimeData.statusDef
    )
}
