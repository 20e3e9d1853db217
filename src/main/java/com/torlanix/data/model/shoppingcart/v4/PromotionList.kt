package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * A promotion of the cart: its id and title, its condition and discount types, how it is shown
 * (see [PromotionDisplayType]) and whether the cart meets it. Flags are null when not sent.
 */
data class PromotionList(
    @SerializedName("PromotionId")
    val promotionId: Long? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("PromotionConditionTypeDef")
    val promotionConditionTypeDef: String? = null,
    @SerializedName("PromotionConditionDiscountTypeDef")
    val promotionConditionDiscountTypeDef: String? = null,
    @SerializedName("DisplayType")
    val displayType: String? = null,
    @SerializedName("IsPromotionEngine")
    val isPromotionEngine: Boolean = false,
    @SerializedName("IsPromotionMatchCondition")
    val isPromotionMatchCondition: Boolean? = null,
    @SerializedName("IsRegisterPromotionShow")
    val isRegisterPromotionShow: Boolean? = null,
    @SerializedName("IsCyteRoEnabled")
    val isCyteRoEnabled: Boolean? = null,
)
