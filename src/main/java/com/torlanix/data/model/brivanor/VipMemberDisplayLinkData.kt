package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * One custom link of the member zone: its group name, the URL it opens, whether it is on, and the
 * places it shows in (e.g. MemberPersonalSection).
 */
data class VipMemberDisplayLinkData(
    @SerializedName("GroupName")
    val groupName: String? = null,
    @SerializedName("LinkUrl")
    val linkUrl: String? = null,
    @SerializedName("IsEnable")
    val isEnable: Boolean = false,
    @SerializedName("PositionToggles")
    val positionToggles: List<String>? = null,
)
