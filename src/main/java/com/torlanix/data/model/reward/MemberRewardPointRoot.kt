/*
 * Holds the reward point answer; built without arguments, it has a null code and message and a
 * datum whose point count is 0.
 */
package com.torlanix.data.model.reward

import com.google.gson.annotations.SerializedName

/**
 * The member's reward points (webapi/RewardPoint/GetMemberRewardPoint).
 */
data class MemberRewardPointRoot(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val datum: MemberRewardPointDatum = MemberRewardPointDatum(),
)

/**
 * The data part of the answer: the member's points as an Int, 0 by default.
 */
data class MemberRewardPointDatum(
    @SerializedName("MemberRewardPoint")
    val memberRewardPoint: Int = 0,
)
