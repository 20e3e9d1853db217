/*
 * Describes one subscribed product as the adapter shows it. Equality over all fields drives
 * DiffUtil's content check. A salePageId of -1 marks the header row, and a saleProductSkuName of
 * "-1" marks a missing sku name.
 */
package backinstock

import app.config.StockStatus
import data.gson.TimestampMillis
import java.math.BigDecimal

data class BackInStockInfo(
        val salePageId: Int,
        val saleProductSkuId: Int,
        val salePageCode: String,
        val salePageStatusDef: String,
        val saleProductImage: String,
        val saleProductTitle: String,
        val saleProductSkuName: String,
        val saleProductPrice: BigDecimal,
        val saleProductSuggestPrice: BigDecimal?,
        val backInStockSubscribedTime: TimestampMillis?,
        val isSoldOut: Boolean,
        val soldOutActionType: StockStatus
)
