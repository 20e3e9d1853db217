package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * A group of a promotion's sale pages: its title, the tag id the sale pages of the group carry,
 * and the colour the group is drawn in.
 */
data class PromotionEngineGroup(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("TagId")
    val tagId: String,
    @SerializedName("ColorCode")
    val colorCode: String?,
)
