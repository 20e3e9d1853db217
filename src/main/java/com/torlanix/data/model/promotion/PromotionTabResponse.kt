package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

/**
 * The tabs of the promotion list page and their display settings.
 */
data class PromotionTabResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: List<Tab>?,
) {
    data class Tab(
        @SerializedName("TypeDef")
        val typeDef: String?,
        @SerializedName("DisplayName")
        val displayName: String?,
        @SerializedName("IsVisible")
        val isVisible: Boolean?,
    )
}
