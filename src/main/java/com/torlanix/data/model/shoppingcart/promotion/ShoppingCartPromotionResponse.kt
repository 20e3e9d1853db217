package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

/**
 * The promotions the cart matches and what they mean for each of its SKUs.
 */
data class ShoppingCartPromotionResponse(
    @SerializedName("Data")
    val data: Data?,
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
) {
    data class Data(
        @SerializedName("PromotionList")
        val promotionList: List<Promotion>?,
        @SerializedName("TelreMex")
        val telreMex: List<ShoppingCartSalePagePromotionInfo>?,
    )

    /**
     * A promotion of the promotion engine and how far the cart is from its condition.
     */
    data class Promotion(
        @SerializedName("PromotionEngineId")
        val promotionEngineId: Long?,
        @SerializedName("TagTitle")
        val tagTitle: String?,
        @SerializedName("PromotionConditionTitle")
        val promotionConditionTitle: String?,
        @SerializedName("PromotionSubtitle")
        val promotionSubtitle: String?,
        @SerializedName("PromotionQuotaTitle")
        val promotionQuotaTitle: String?,
        @SerializedName("IsPromotionMatchCondition")
        val isPromotionMatchCondition: Boolean?,
    )
}
