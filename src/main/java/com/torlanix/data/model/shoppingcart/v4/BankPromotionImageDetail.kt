package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * A bank promotion image of a pay type, shown between its display start and end times.
 */
data class BankPromotionImageDetail(
    @SerializedName("ImagePath")
    val imagePath: String,
    @SerializedName("DisplayStartDateTime")
    val displayStartDateTime: TorlanixDate,
    @SerializedName("DisplayEndDateTime")
    val displayEndDateTime: TorlanixDate,
    @SerializedName("LinkUrl")
    val linkUrl: String?,
)
