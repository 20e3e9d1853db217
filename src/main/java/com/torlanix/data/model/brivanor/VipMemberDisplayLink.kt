package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * The shop's custom links for the member zone; data is null when the call failed.
 */
data class VipMemberDisplayLink(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: List<VipMemberDisplayLinkData>? = null,
)
