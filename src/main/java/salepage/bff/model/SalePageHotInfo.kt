/*
 * Turns one hot-list entry from the sale page extra query into a model whose fields are never
 * null, so callers need no null checks.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import java.math.BigDecimal

data class SalePageHotInfo(
    val salePageId: Int,
    val title: String,
    val picUrl: String,
    val price: BigDecimal,
    val suggestPrice: BigDecimal
) {
    /**
     * A missing id becomes 0 and missing text becomes empty. A missing price becomes zero; a
     * present one is parsed from its string form.
     */
    constructor(bffSalePageHotInfo: Android_salePage_extraQuery.Data1) : this(
        salePageId = bffSalePageHotInfo.salePageId ?: 0,
        title = bffSalePageHotInfo.title ?: "",
        picUrl = bffSalePageHotInfo.picUrl ?: "",
        price = bffSalePageHotInfo.price?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
        suggestPrice = bffSalePageHotInfo.suggestPrice?.let { BigDecimal(it.toString()) }
            ?: BigDecimal.ZERO
    )
}
