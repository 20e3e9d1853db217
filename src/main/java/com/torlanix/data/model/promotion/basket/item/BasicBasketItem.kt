package com.torlanix.data.model.promotion.basket.item

import com.google.gson.annotations.SerializedName

/**
 * A promotion's basket: the shop, the promotion and the sale pages picked for it; sent as JSON.
 */
class BasicBasketItem {
    @SerializedName("PromotionId")
    var promotionId: Int = 0

    @SerializedName("ShopId")
    var shopId: Int = 0

    @SerializedName("SalePageList")
    var telreMex: MutableList<BasicBasketTelreMex> = ArrayList()
}
