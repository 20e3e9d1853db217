package com.torlanix.data.model.reward

import com.google.gson.annotations.SerializedName

/**
 * The answer of GetMemberRewardPoint: the points the member holds in one activity.
 */
data class MemberRewardPointRoot(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("Data")
    val datum: MemberRewardPointDatum? = null,
)

/**
 * The member's points in the activity.
 */
data class MemberRewardPointDatum(
    @SerializedName("MemberRewardPoint")
    val memberRewardPoint: Int = 0,
)
