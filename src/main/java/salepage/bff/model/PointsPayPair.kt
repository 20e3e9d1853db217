/*
 * Pairs a points-pay id with its price and points, mapped from the sale page query result.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import java.math.BigDecimal

data class PointsPayPair(
    val pointsPayId: Int?,
    val pairsPrice: BigDecimal?,
    val pairsPoints: Int?
) {
    constructor(bffPointsPayPairList: Android_salePageQuery.PointsPayPairsList) : this(
        bffPointsPayPairList.pointsPayId,
        bffPointsPayPairList.pairsPrice?.let {
            // The price is parsed from its string form, and a null price stays null.
            BigDecimal(it.toString())
        },
        bffPointsPayPairList.pairsPoints
    )
}
