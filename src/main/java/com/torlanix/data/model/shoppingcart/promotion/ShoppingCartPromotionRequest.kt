package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

/**
 * Asks which promotions the cart's sale pages match in the selected shipping area.
 */
data class ShoppingCartPromotionRequest(
    @SerializedName("ShopId")
    val shopId: Long,
    @SerializedName("SalePageList")
    val itemList: List<ShoppingCartPromotionRequestSalePage>,
    @SerializedName("ShippingAreaId")
    val shippingAreaId: Long,
)
