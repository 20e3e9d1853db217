package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * A gift of a free-gift promotion.
 */
data class FreeGift(
    @SerializedName("SalePageId")
    val salePageId: Int,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("PicUrl")
    val picUrl: String?,
)
