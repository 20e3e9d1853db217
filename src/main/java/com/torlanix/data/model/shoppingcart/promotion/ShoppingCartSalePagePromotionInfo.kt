package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

/**
 * What the promotions mean for one SKU of the cart: whether it earns a reward and whether its
 * promotion is for the app only.
 */
data class ShoppingCartSalePagePromotionInfo(
    @SerializedName("SalePageId")
    val salePageId: Long,
    @SerializedName("SaleProductId")
    val saleProductId: Long,
    @SerializedName("SaleProductSKUId")
    val saleProductSKUId: Long,
    @SerializedName("IsPromotionReward")
    val isPromotionReward: Boolean?,
    @SerializedName("IsAppOnlyPromotion")
    val isAppOnlyPromotion: Boolean?,
)
