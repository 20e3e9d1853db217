package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A sale page the member picked for a promotion: which product and SKU, how many, how it shows
 * (title, SKU text, image, price), and how many of it can still be sold (maxQty, filled in later).
 */
data class PromotionEngineCalculateSalePage(
    @SerializedName("SalePageId")
    val salePageId: Long,
    @SerializedName("SaleProductSKUId")
    val saleProductSKUId: Long,
    @SerializedName("Qty")
    var qty: Int,
    @SerializedName("SaleProductTitle")
    val saleProductTitle: String?,
    @SerializedName("SkuDisplayTitle")
    val skuDisplayTitle: String?,
    @SerializedName("SalePageImageUrl")
    val salePageImageUrl: String?,
    @SerializedName("Price")
    val price: BigDecimal?,
    @SerializedName("MaxQty")
    var maxQty: Int = 0,
)
