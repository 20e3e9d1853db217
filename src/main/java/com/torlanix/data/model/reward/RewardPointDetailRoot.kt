package com.torlanix.data.model.reward

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * One reward point activity in full (webapi/RewardPoint/GetRewardPointDetail).
 */
data class RewardPointDetailRoot(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val datum: RewardPointDetailDatum? = null,
)

/**
 * The activity: when points are collected, when gifts are exchanged, its gifts and the stores that
 * take part.
 */
data class RewardPointDetailDatum(
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Note")
    val note: String? = null,
    @SerializedName("StartDate")
    val startDate: TorlanixDate = TorlanixDate(),
    @SerializedName("EndDate")
    val endDate: TorlanixDate = TorlanixDate(),
    @SerializedName("ExchangeStartDate")
    val exchangeStartDate: TorlanixDate = TorlanixDate(),
    @SerializedName("ExchangeEndDate")
    val exchangeEndDate: TorlanixDate = TorlanixDate(),
    @SerializedName("RewardPointGiftList")
    val rewardPointGiftLists: ArrayList<RewardPointGiftList> = ArrayList(),
    @SerializedName("RewardPointStoreList")
    val rewardPointStoreLists: List<String>? = null,
)
