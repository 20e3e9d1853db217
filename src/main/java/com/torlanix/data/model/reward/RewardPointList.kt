package com.torlanix.data.model.reward

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * One reward point activity of the list: its name and picture, when points are collected and
 * until when they can be exchanged.
 */
data class RewardPointList(
    @SerializedName("Id")
    val id: Int = 0,

    @SerializedName("Name")
    val name: String = "",

    @SerializedName("ImageUrl")
    val imageUrl: String = "",

    @SerializedName("StartDate")
    val startDate: TorlanixDate = TorlanixDate(),

    @SerializedName("EndDate")
    val endDate: TorlanixDate = TorlanixDate(),

    @SerializedName("ExchangeEndDate")
    val exchangeEndDate: TorlanixDate = TorlanixDate(),
)
