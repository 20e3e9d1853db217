package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * The sale pages of the member's cart that match a promotion-engine campaign.
 */
data class PromotionEngineMatchedCart(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: List<PromotionEngineCalculateSalePage>?,
)
