/*
 * Maps an applied promo code from JSON through Gson; every field is nullable, so any of them,
 * including discountPrice, may be absent from a response.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class PromoCodeInfo(
    @SerializedName("PromoCode")
    val promoCode: String?,
    @SerializedName("PromoCodePoolGroupId")
    val poolGroupId: String?,
    @SerializedName("DiscountPrice")
    val discountPrice: BigDecimal?,
    @SerializedName("IsMatched")
    val isMatched: Boolean?,
    @SerializedName("CanUseCyteRo")
    val canUseCyteRo: Boolean?
)
