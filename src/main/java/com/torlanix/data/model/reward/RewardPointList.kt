package com.torlanix.data.model.reward

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * One reward point activity of the list: its name and image, when points are collected and until
 * when gifts can be exchanged.
 */
data class RewardPointList(
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("StartDate")
    val startDate: TorlanixDate = TorlanixDate(),
    @SerializedName("EndDate")
    val endDate: TorlanixDate = TorlanixDate(),
    @SerializedName("ExchangeEndDate")
    val exchangeEndDate: TorlanixDate = TorlanixDate(),
)

/**
 * The reward point activities (webapi/RewardPoint/GetRewardPointList).
 */
data class RewardPointRoot(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val rewardPointListDatum: RewardPointListDatum? = null,
) {
    data class RewardPointListDatum(
        @SerializedName("RewardPointList")
        val rewardPointLists: ArrayList<RewardPointList>? = null,
    )
}
