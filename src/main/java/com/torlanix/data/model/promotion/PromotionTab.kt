package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

/**
 * A tab of the promotion list screen that the server offers: its [type] ([PromotionTabType]) and
 * its title [text].
 */
data class PromotionTab(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String
)

/**
 * The tab types the promotion list screen shows besides its fixed tabs.
 */
object PromotionTabType {
    /** The member tier promotions. */
    const val CrmMemberTierTotalPrice = "CrmMemberTierTotalPrice"

    /** The promotions of a region. */
    const val Region = "Region"
}
