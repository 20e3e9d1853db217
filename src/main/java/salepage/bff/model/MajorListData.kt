/*
 * Converts the sale-page query's major list into a data class. Shipping, pickup, order-frequency
 * and type fields are copied unchanged, and the SKU list is rebuilt as SkuData.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import data.gson.TimestampMillis

data class MajorListData(
    val skuList: List<SkuData>?,
    val shippingTypeDef: Int?,
    val shippingDate: TimestampMillis?,
    val shippingWaitingDays: String?,
    val shippingEndDate: TimestampMillis?,
    val orderFrequencySelectionDesc: String?,
    val pickupPeriodDays: Int?,
    val productTypeDef: String?,
    val welreRiaDisplayTypeDef: String?
) {
    constructor (bffMajorList: Android_salePageQuery.MajorList) : this(
        bffMajorList.skuList?.let { list->
            ArrayList<SkuData>().also { result ->
                for (sku in list) {
                    // Null SKU entries are skipped, so [a, null, b] gives two SkuData. A null
                    // skuList stays null rather than becoming empty.
                    sku?.let {
                        result.add(SkuData(it))
                    }
                }
            }
        },
        bffMajorList.shippingTypeDef,
        bffMajorList.shippingDate,
        bffMajorList.shippingWaitingDays,
        bffMajorList.shippingEndDate,
        bffMajorList.orderFrequencySelectionDesc,
        bffMajorList.pickupPeriodDays,
        bffMajorList.productTypeDef,
        bffMajorList.welreRiaDisplayTypeDef
    )
}
