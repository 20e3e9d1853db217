package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.promotion.Prompt

/**
 * A promotion-engine campaign (PromotionEngineDetail's data): its texts and picture, period,
 * engine type, rules, product groups, the member tiers it is limited to, its prompts and its
 * product categories.
 */
data class PromotionEngineDetailData(
    @SerializedName("PromotionId")
    val promotionId: Int?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("TopBlockText")
    val topBlockText: String?,
    @SerializedName("PromotionTopLabel")
    val promotionTopLabel: String?,
    @SerializedName("PromotionImageUrl")
    val promotionImageUrl: String?,
    @SerializedName("StartDateTime")
    val startDateTime: TorlanixDate?,
    @SerializedName("EndDateTime")
    val endDateTime: TorlanixDate?,
    @SerializedName("IsRegular")
    val isRegular: Boolean?,
    @SerializedName("PromotionEngineType")
    val promotionEngineType: String?,
    @SerializedName("Rule")
    val rule: String?,
    @SerializedName("RuleList")
    val ruleList: List<String>?,
    @SerializedName("GroupList")
    val groupList: List<PromotionEngineGroup>?,
    @SerializedName("PromotionEngineMemberTierList")
    val promotionEngineMemberTierList: List<Any>?,
    @SerializedName("Prompts")
    val prompts: List<Prompt>?,
    @SerializedName("CategoryList")
    val categoryList: List<Category>? = null,
)
