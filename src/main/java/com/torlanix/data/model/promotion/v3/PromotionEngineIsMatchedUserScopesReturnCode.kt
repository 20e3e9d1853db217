package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * Whether the member is in the scope of a promotion-engine campaign, with the member card that
 * matched.
 */
data class PromotionEngineIsMatchedUserScopesReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: Data?,
) {
    data class Data(
        @SerializedName("IsMatched")
        val isMatched: Boolean?,
        @SerializedName("MemberCardId")
        val memberCardId: Long?,
    )
}
