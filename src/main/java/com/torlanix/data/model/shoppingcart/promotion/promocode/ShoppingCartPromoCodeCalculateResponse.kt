package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName

/**
 * The answer of a promo code calculation; data is null when the call failed.
 */
data class ShoppingCartPromoCodeCalculateResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: ShoppingCartPromoCodeCalculateResult?,
)
