package com.torlanix.data.model.reward

import com.google.gson.annotations.SerializedName

/**
 * The answer of GetRewardPointList: the return code, the server's message and the shop's reward
 * point activities.
 */
data class RewardPointRoot(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("Data")
    val rewardPointListDatum: RewardPointListDatum? = null,
)

/**
 * The reward point activities of the shop.
 */
data class RewardPointListDatum(
    @SerializedName("RewardPointList")
    val rewardPointLists: List<RewardPointList>? = null,
)
