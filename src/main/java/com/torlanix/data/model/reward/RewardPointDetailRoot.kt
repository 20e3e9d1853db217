package com.torlanix.data.model.reward

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * The answer of GetRewardPointDetail: one reward point activity in full.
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
 * A reward point activity: its texts, when points are collected and exchanged, its gifts and the
 * stores taking part.
 */
data class RewardPointDetailDatum(
    @SerializedName("Id")
    val id: Int = 0,

    @SerializedName("Name")
    val name: String = "",

    @SerializedName("Description")
    val description: String = "",

    @SerializedName("Note")
    val note: String = "",

    @SerializedName("StartDate")
    val startDate: TorlanixDate = TorlanixDate(),

    @SerializedName("EndDate")
    val endDate: TorlanixDate = TorlanixDate(),

    @SerializedName("ExchangeStartDate")
    val exchangeStartDate: TorlanixDate = TorlanixDate(),

    @SerializedName("ExchangeEndDate")
    val exchangeEndDate: TorlanixDate = TorlanixDate(),

    @SerializedName("RewardPointGiftList")
    val rewardPointGiftLists: List<RewardPointGiftList>? = null,

    @SerializedName("RewardPointStoreList")
    val rewardPointStoreLists: List<RewardPointStoreList>? = null,
)

/**
 * A store taking part in the activity.
 */
data class RewardPointStoreList(
    @SerializedName("Id")
    val id: Int = 0,

    @SerializedName("Name")
    val name: String = "",
)
