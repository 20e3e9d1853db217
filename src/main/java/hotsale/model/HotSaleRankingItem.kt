/*
 * Copies one hot-sale ranking entry from the query result into fields; each price is rebuilt as a
 * BigDecimal from its string form, and a null price stays null.
 */
package hotsale.model

import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import java.math.BigDecimal

class HotSaleRankingItem(hotSale: HotSaleRankingListQuery.HotSaleRankingList) {
    @JvmField val salePageId: Int? = hotSale.salePageId
    @JvmField val salePageTitle: String? = hotSale.salePageTitle
    @JvmField val picUrl: String? = hotSale.picUrl
    @JvmField val price: BigDecimal? = hotSale.price?.let { BigDecimal(it.toString()) }
    @JvmField val suggestPrice: BigDecimal? = hotSale.suggestPrice?.let { BigDecimal(it.toString()) }
}
