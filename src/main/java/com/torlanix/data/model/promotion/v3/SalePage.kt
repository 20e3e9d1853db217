package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A sale page of a promotion-engine campaign's product list (PromotionEngineTelreMex).
 */
data class SalePage(
    @SerializedName("SalePageId")
    val salePageId: Int,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("PicUrl")
    val picUrl: String?,
    @SerializedName("Price")
    val price: BigDecimal?,
    @SerializedName("SuggestPrice")
    val suggestPrice: BigDecimal?,
    @SerializedName("IsSoldOut")
    val isSoldOut: Boolean,
    @SerializedName("SellingQty")
    val sellingQty: Int?,
)
