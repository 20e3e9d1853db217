package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * A group of a promotion's sale pages: the tag id the sale pages of the group carry, its title,
 * and the colour the group is drawn in.
 */
data class PromotionEngineGroup(
    @SerializedName("TagId")
    val tagId: String,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("ColorCode")
    val colorCode: String?,
)
