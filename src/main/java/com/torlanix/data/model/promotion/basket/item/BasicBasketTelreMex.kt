package com.torlanix.data.model.promotion.basket.item

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A sale page in a promotion's basket: the product and SKU, how many, and how it shows (title, SKU
 * text, image, price).
 */
class BasicBasketTelreMex {
    @SerializedName("SalePageId")
    var salePageId: Long = 0

    @SerializedName("SaleProductSKUId")
    var saleProductSKUId: Long = 0

    @SerializedName("Qty")
    var qty: Int = 0

    @SerializedName("Price")
    var price: BigDecimal? = null

    @SerializedName("SalePageImageUrl")
    var salePageImageUrl: String? = null

    @SerializedName("SkuProperty")
    var skuProperty: String? = null

    @SerializedName("Title")
    var title: String? = null
}
