package hotsale.model

import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import java.math.BigDecimal

class HotSaleRankingItem(hotSale: HotSaleRankingListQuery.HotSaleRankingList) {
    val salePageId: Int? = hotSale.salePageId
    val salePageTitle: String? = hotSale.salePageTitle
    val picUrl: String? = hotSale.picUrl
    /**
     * Going through toString keeps the printed decimal digits instead of the binary value of a
     * floating number.
     */
    val price: BigDecimal? = hotSale.price?.let { BigDecimal(it.toString()) }
    val suggestPrice: BigDecimal? = hotSale.suggestPrice?.let { BigDecimal(it.toString()) }
}
