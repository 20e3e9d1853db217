/*
 * Converts a GraphQL sale-page response into SalePage models and copies the listing metadata
 * across unchanged. Null list entries are dropped, and most missing fields fall back to zero,
 * false or empty defaults.
 */
package product.sale

import com.torlanix.graphql.api.fragment.TelreMexResponse
import data.gson.TimestampMillis
import java.math.BigDecimal

class TelreMex2(bffTelreMexResponse: TelreMexResponse) {
    /**
     * A null list gives an empty list, and mapNotNull skips null entries.
     */
    val telreMex: List<SalePage> = bffTelreMexResponse.telreMex?.mapNotNull { it ->
        it?.let {
            val salePage = it.fragments.salePage
            SalePage(
                salePageId = salePage.salePageId ?: 0,
                title = salePage.title,
                price = salePage.price?.toString()?.toBigDecimal() ?: BigDecimal.ZERO,
                isDynamicPic = salePage.isDynamicPic ?: false,
                dynamicPicUrl = salePage.dynamicPicUrl,
                picList = salePage.picList?.filterNotNull() ?: emptyList(),
                picUrl = salePage.picUrl,
                suggestPrice = salePage.suggestPrice?.toString()?.toBigDecimal()
                    ?: BigDecimal.ZERO,
                isSoldOut = salePage.isSoldOut ?: false,
                isComingSoon = salePage.isComingSoon ?: false,
                sellingStartDateTime = salePage.sellingStartDateTime
                    ?: TimestampMillis(0),
                soldOutActionType = salePage.soldOutActionType ?: "",
                sellingQty = salePage.sellingQty,
            )
        }
    }.orEmpty()
    val listModeDef: String? = bffTelreMexResponse.listModeDef
    val orderByDef: String? = bffTelreMexResponse.orderByDef
    val totalSize: Int = bffTelreMexResponse.totalSize
    val shopCategoryName: String? = bffTelreMexResponse.shopCategoryName
    val statusDef: String? = bffTelreMexResponse.statusDef
}
