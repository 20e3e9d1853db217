package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * The member profile form as sent to the server: column name to value, the shop and the member card.
 */
data class VipMemberPostData(
    @SerializedName("Headers")
    val headers: Map<String, String>?,
    @SerializedName("ShopId")
    val shopId: Int,
    @SerializedName("MemberCardId")
    val memberCardId: Int,
)
