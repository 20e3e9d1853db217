package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * The campaign itself in a promotion-engine GetDetail answer: its name, banner image, top label and
 * text, whether it runs without end (regular), its engine type and rule text (one rule, or a list
 * for reward-point campaigns).
 */
data class PromotionEngineDetailData(
    @SerializedName("PromotionId")
    val promotionId: Int = 0,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("PromotionImageUrl")
    val promotionImageUrl: String? = null,
    @SerializedName("PromotionTopLabel")
    val promotionTopLabel: String? = null,
    @SerializedName("TopBlockText")
    val topBlockText: String? = null,
    @SerializedName("IsRegular")
    val isRegular: Boolean? = null,
    @SerializedName("PromotionEngineType")
    val promotionEngineType: String? = null,
    @SerializedName("Rule")
    val rule: String? = null,
    @SerializedName("RuleList")
    val ruleList: List<String>? = null,
)
