package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

/**
 * What a promo code the member typed turned out to be: one of [DispatchCodeType].
 */
data class DispatchResult(
    @SerializedName("PromoCodeType")
    val promoCodeType: String?,
)
