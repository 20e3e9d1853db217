package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

/**
 * The tabs of the promotion list page and their display settings.
 */
data class PromotionTabResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: Data?,
) {
    /** The list settings: the tabs the promotion list screen adds to its fixed ones. */
    data class Data(
        @SerializedName("TabList")
        val tabList: List<PromotionTab>?,
    )


    data class Tab(
        @SerializedName("TypeDef")
        val typeDef: String?,
        @SerializedName("DisplayName")
        val displayName: String?,
        @SerializedName("IsVisible")
        val isVisible: Boolean?,
    )
}
